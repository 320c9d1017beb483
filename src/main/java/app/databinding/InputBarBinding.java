/*
 * Maps the edit field, the send text and the root LinearLayout out of the inflated view, then
 * passes the first two to LayoutInputBinding. There are no variables to bind, so executeBindings
 * only clears the dirty flag and invalidateAll only sets it and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class InputBarBinding
  extends LayoutInputBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Gives each view id its index in the array that mapBindings fills: et goes to 1, tvSend to 2,
   * and index 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;
  
  static
  {
    viewIds.put(R.id.et, 1);
    viewIds.put(R.id.tvSend, 2);
  }
  
  public InputBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Three entries: the root plus the two ids listed in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  
  public InputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (EditText)bindings[1], (TextView)bindings[2]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Clears the root's tag before setRootTag ties the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Reports every variable id as handled and stores nothing.
    return true;
  }
}
