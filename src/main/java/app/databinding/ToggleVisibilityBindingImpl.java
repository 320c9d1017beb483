/*
 * Concrete binding that swaps the visibility of two views by a nullable Boolean. When checked is
 * true the container is visible and the content gone; otherwise the reverse. setChecked sets bit
 * 0x1 and invalidateAll sets bit 0x2 of dirtyFlags. executeBindings snapshots and clears those
 * bits under the lock and applies visibility when either is set. Nothing is observed, so rebinds
 * come only from setChecked, setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToggleVisibilityBindingImpl extends AdapterChooseImgWarnBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * image_view and imgClose fill slots 3 and 4, which the parent receives but this class never
   * updates.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    sViewsWithIds.put(R.id.image_view, 3);

    sViewsWithIds.put(R.id.imgClose, 4);

  }


  @NonNull
  public final ConstraintLayout rootLayout;


  public long dirtyFlags = -1L;

  public ToggleVisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ToggleVisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (PPImageView) bindings[3]
            , (ImageView) bindings[4]
            );

    container.setTag(null);
    content.setTag(null);

    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // The first pass therefore runs with flags 2 and mChecked null, which gives container GONE and
    // content VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (CodeTable.checked == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.checked);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean checked = this.mChecked;
    int checkedViewGONEViewVISIBLE = 0;
    int checkedViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // read checked, null counts as false
      boolean checked1 = ViewDataBinding.safeUnbox(checked);
      // Bits 0x4 to 0x20 are written only to the local copy to record which branch was taken. They
      // never reach the field and do not change what is applied.
      if ((dirtyFlags & 0x3L) != 0) {
        if (checked1) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

      // For example, checked true gives content GONE and container VISIBLE, while null unboxes to
      // false and gives content VISIBLE and container GONE.
      checkedViewGONEViewVISIBLE = checked1 ? View.GONE : View.VISIBLE;
      checkedViewVISIBLEViewGONE = checked1 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.container.setVisibility(checkedViewVISIBLEViewGONE);
      this.content.setVisibility(checkedViewGONEViewVISIBLE);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable field is registered in any slot.
    return false;
  }
}
