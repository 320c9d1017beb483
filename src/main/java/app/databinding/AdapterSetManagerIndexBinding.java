/*
 * Declares the data-binding base for a layout with an image view and a title view, driven by one
 * model variable. The concrete subclass implements setModel and the view updates, while getModel
 * reads mModel. Each inflateView overload ends in ViewDataBinding.inflateInternal with this layout
 * and the default binding component when none is given. The bindView overloads wrap an already
 * inflated view the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.SetManagerAdapterModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterSetManagerIndexBinding extends ViewDataBinding {
  // views
  @NonNull
  public final PPImageView image;
  @NonNull
  public final TextView titleView;
  // variables
  @Bindable
  public SetManagerAdapterModel mModel;

  /**
   * localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable fields
   * by it; the two views become the public final fields.
   */
  public AdapterSetManagerIndexBinding(Object bindingComponent, View root, int localFieldCount,
      PPImageView image, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.titleView = titleView;
  }

  /**
   * getModel returns whatever is in mModel, so it reflects the model only if the implementing
   * setter writes that field.
   */
  public abstract void setModel(@Nullable SetManagerAdapterModel Model);

  @Nullable
  public SetManagerAdapterModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSetManagerIndexBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSetManagerIndexBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSetManagerIndexBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout under parent, attaching only when attachToParent is
    // true, and returns the binding created for it.
    return ViewDataBinding.<AdapterSetManagerIndexBinding>inflateInternal(inflater, R.layout.adapter_set_manager_index, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdapterSetManagerIndexBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterSetManagerIndexBinding>inflateInternal(inflater, R.layout.adapter_set_manager_index, null, false, bindingComponent);
  }

  public static AdapterSetManagerIndexBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSetManagerIndexBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static three-argument bind with this layout's ID, then casts the
    // result to this type.
    return (AdapterSetManagerIndexBinding)bind(bindingComponent, view, R.layout.adapter_set_manager_index);
  }
}
