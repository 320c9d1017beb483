/*
 * Concrete binding for adapter_fun_fragment, which has no variables, so the dirty mask only ever
 * holds one meaningful bit. The view-array constructor takes the root FrameLayout from slot 0 and
 * then calls invalidateAll, which sets 0x1 and schedules a rebind. executeBindings only clears the
 * mask, after which hasPendingBindings reports false.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFunFragmentBindingImpl extends AdapterFunFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap = null;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
   */
  public long dirtyFlags= -1L;

  static {
    includes = null;
  }

  public AdapterFunFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View includedLayout) {
    // Requests a one-slot array with the root at index 0; viewIdMap is null because no other view
    // is captured.
    this(bindingComponent, includedLayout, ViewDataBinding.mapBindings(bindingComponent, includedLayout, 1, includes, viewIdMap));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
    // No variable id is inspected: every call reports the variable as accepted, and nothing is
    // stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public AdapterFunFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      );
    // The tag is cleared once the view is mapped, and setRootTag then links the root back to this
    // binding for later bind lookups.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
