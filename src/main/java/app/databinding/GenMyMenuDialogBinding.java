/*
 * Binds the dialog_gen_my_menu layout, whose only exposed view is the menuList RecyclerView; it
 * declares no layout variables. Every bind and inflate overload resolves to ViewDataBinding with
 * that layout id and casts the result to this type. The shorter forms supply DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;

public abstract class GenMyMenuDialogBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView menuList;
  
  /**
   * Hands the component, root and observed-field count to ViewDataBinding and keeps the
   * RecyclerView that is passed in.
   */
  public GenMyMenuDialogBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView menuList)
  {
    super(bindingComponent, root, localFieldCount);
    this.menuList = menuList;
  }
  
  public static GenMyMenuDialogBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static GenMyMenuDialogBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view must have been inflated from dialog_gen_my_menu for the cast to this type to hold.
    return (GenMyMenuDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_gen_my_menu);
  }
  
  @NonNull
  public static GenMyMenuDialogBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static GenMyMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static GenMyMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (GenMyMenuDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gen_my_menu, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static GenMyMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return (GenMyMenuDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gen_my_menu, null, false, component);
  }
}
