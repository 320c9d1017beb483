/*
 * Ties the adapter_deed layout to a deed list row, holding its two buttons, card, parent layout
 * and title view plus an item and a selected flag as layout variables. Callers get an instance
 * from the static bind or inflate methods. Each of these passes the layout id to ViewDataBinding
 * and casts the result. Data then goes in through setItem and setSelected. The class is abstract,
 * so the concrete subclass instance returned by ViewDataBinding supplies those setters and the
 * update logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DeedModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterDeedBinding
  extends ViewDataBinding
{
  @NonNull
  public final MaterialButton rightButton;
  @NonNull
  public final MaterialButton leftButton;
  @NonNull
  public final CardView cardView;
  /**
   * Layout variables: read through getItem and getSelected, and written through the abstract
   * setters.
   */
  @Bindable
  public DeedModel.Item mItem;
  /**
   * Boxed, so it can be null before any value is set; getSelected returns it unchanged, null
   * included.
   */
  @Bindable
  public Boolean mSelected;
  @NonNull
  public final LinearLayout parentLayout;
  @NonNull
  public final TextView tvTitle;
  
  /**
   * Hands the binding component, root view and count of observed fields to ViewDataBinding, then
   * keeps the view references the caller passes in; no view is looked up here.
   */
  public AdapterDeedBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout parentLayout, MaterialButton leftButton, MaterialButton rightButton, CardView cardView, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.parentLayout = parentLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.cardView = cardView;
    this.tvTitle = tvTitle;
  }
  
  public static AdapterDeedBinding bind(@NonNull View view)
  {
    // Fills in the default binding component from DataBindingUtil, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AdapterDeedBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Binds a view that was already inflated from adapter_deed; the result is cast to this type.
    return (AdapterDeedBinding)ViewDataBinding.bind(component, view, R.layout.adapter_deed);
  }
  
  @NonNull
  public static AdapterDeedBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static AdapterDeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static AdapterDeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (AdapterDeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_deed, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static AdapterDeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (AdapterDeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_deed, null, false, component);
  }
  
  @Nullable
  public Boolean getSelected()
  {
    return this.mSelected;
  }
  
  @Nullable
  public DeedModel.Item getItem()
  {
    return this.mItem;
  }
  
  public abstract void setSelected(@Nullable Boolean selected);
  
  public abstract void setItem(@Nullable DeedModel.Item item);
}
