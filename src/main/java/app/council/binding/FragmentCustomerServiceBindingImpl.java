/*
 * Binds a layout with no views referenced by id and no variables: mapBindings fills a single slot,
 * the root, and the base class gets no view references. Its only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

/** Binding of fragment_customer_service: no variables; its views are found by id. */
public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No ids to map, so only the root is collected.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1;

  public FragmentCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views are passed on, as the layout has none referenced by id.
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Marks one pending pass and asks for a rebind; that pass binds nothing and only clears the
    // flag.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
