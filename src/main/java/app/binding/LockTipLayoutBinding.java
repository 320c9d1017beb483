/*
 * Wraps a view tree with a RelativeLayout root and four views that have ids, and hands those views
 * to the ViewBallSideHeadBinding constructor. With no variables or expressions, invalidateAll only
 * sets bit 0x1 and requests a pass, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telsalix.app_bxy_common.R;

public class LockTipLayoutBinding extends ViewBallSideHeadBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.lock_image_view, 2);
    sViewsWithIds.put(R.id.tvMyRoleName, 3);
    sViewsWithIds.put(R.id.lock_tip_text_view, 4);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public LockTipLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, and the views for tvTitle, lock_image_view, tvMyRoleName and
    // lock_tip_text_view at 1 to 4, as sViewsWithIds maps them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LockTipLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives the slots in the order 2, 4, 3, 1, that is lock_image_view,
    // lock_tip_text_view, tvMyRoleName, tvTitle. Changing this order or the indexes in
    // sViewsWithIds moves views between the parent's fields or fails a cast.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag, 0x1L: rebind all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
