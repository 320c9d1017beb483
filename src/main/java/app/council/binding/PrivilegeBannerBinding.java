/*
 * Describes the binding for the adapter_privilege_banner layout; it exposes no views itself and
 * carries a single bindable Functional model. The inflate and bind factories reach that layout
 * through the data binding runtime, and the overloads without a component argument pass
 * DataBindingUtil's default component. The abstract setModel is where a subclass takes the model
 * and schedules the views to refresh.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.model.Functional;

public abstract class PrivilegeBannerBinding extends ViewDataBinding {

  /**
   * Last Functional given to the binding, returned by getModel; null until set.
   */
  @Bindable
  public Functional mModel;

  /**
   * Takes no views; none of the layout's views is exposed as a field here.
   */
  public PrivilegeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Functional model);

  @Nullable
  public Functional getModel() {
    return mModel;
  }

  @NonNull
  public static PrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_privilege_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_privilege_banner, null, false, component);
  }

  public static PrivilegeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an adapter_privilege_banner layout inflated with data
    // binding.
    return (PrivilegeBannerBinding)bind(component, view, R.layout.adapter_privilege_banner);
  }
}
