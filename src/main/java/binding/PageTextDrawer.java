/*
 * Binding of a layout with no views or variables. Its dirty flag is set in the constructor and
 * cleared by executeBindings, which applies nothing.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of lib_common's activity_tomorrow_main. The layout binds no variables.
 */
public class PageTextDrawer extends ViewDataBinding {

  public PageTextDrawer(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 0 means the base class tracks no observable fields.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind runs once and clears the flag.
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
    // Any variable id is reported as handled and ignored, since the layout has none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Binding only clears the flag, because there are no views to update.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
