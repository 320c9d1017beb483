/*
 * Wires the fragment_tran_super_manager layout's frame container and title view into the base
 * binding, and binds the title view on each full refresh. Construction maps the two views into a
 * 3-slot array and passes them to the base class in index order. invalidateAll then raises bit 0x1
 * and requests a rebind, which executeBindings consumes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

/** Binding of fragment_tran_super_manager: its views are found by id; the title bar gets its back icon and title. */
public class FragmentTranSuperManagerBindingImpl extends FragmentTranSuperManagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment, 1);
    sViewsWithIds.put(R.id.titleView, 2);
  }
  private long mDirtyFlags = -1;

  public FragmentTranSuperManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: index 1 is the FrameLayout and 2 the TitleView; the casts in the private
    // constructor throw if an id names another view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTranSuperManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[2]);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding stores no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only while bit 0x1 is set; the title text is a fixed string and the other arguments
      // are null or false.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "转让超级管理员", null, false, null, null, null, null, null, null);
    }
  }
}
