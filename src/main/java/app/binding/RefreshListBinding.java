/*
 * Concrete binding for a refreshable list layout whose root view is an EmptyGroup holding a
 * refresh layout and a RecyclerView. The constructor maps three slots: the root at 0, and the
 * refresh layout at 1 and the recycler at 2, both found by id. It passes them to
 * FragmentBaseRcyBinding and schedules a bind. The layout has no variables, so each
 * executeBindings that follows an invalidateAll only sets up the empty state, passing a fixed icon
 * and message to EmptyGroup.bindEmpty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RefreshListBinding extends FragmentBaseRcyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers here are the bindings indexes read in the constructor; slot 0 is left for the
    // root.
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.rcy, 2);
  }

  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root view, cast to EmptyGroup, so this layout's root must be that widget.
    super(bindingComponent, root, 0
      , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
      );
    this.emptyGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and it covers the single empty-state setup.
        dirtyFlags = 0x1L;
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
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // The flags are copied and cleared under the lock so that a later invalidateAll sets a
        // fresh bit for the next pass.
        this.dirtyFlags = 0;
    }
int emptyViewEmptyIcon = 0;
    // Bit 0 is set by invalidateAll, so the empty state is applied on the first bind and again
    // after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

        emptyViewEmptyIcon = com.telsalix.app_bxy_common.R.mipmap.empty_1;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // The same icon and text are passed on every pass; no variable feeds them.
        com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, emptyViewEmptyIcon, "暂无数据～", null, false, null);
    }
  }
  // dirty flag; bit 0 requests a full rebind
  public  long dirtyFlags = 0xffffffffffffffffL;
}
