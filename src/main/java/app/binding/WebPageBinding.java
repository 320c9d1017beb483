/*
 * Fills WebBaseBinding's two views from a three-slot array. In its binding pass it hands the
 * ic_back mipmap id and fixed null and false arguments to TitleView.bindViews. Flag 0x1 is the
 * only dirty flag and only invalidateAll sets it, so the title view is bound once after
 * construction and again only after another invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;

public class WebPageBinding extends WebBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the web view is found by id, in slot 2. Slot 1 is the title view, whose tag the
    // constructor clears, and slot 0 is the root.
    sViewsWithIds.put(R.id.web, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TitleView) bindings[1]
        , (MyWebView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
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
      // Returns true for any id; no variable is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int titleViewL = 0;

    if ((dirtyFlags & 0x1L) != 0) {
      // Stays 0 when flag 0x1 is clear, but in that case bindViews below is not called either.
      titleViewL = R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewL, null, null, false, null, null, null, null, null, null);
    }
  }
}
