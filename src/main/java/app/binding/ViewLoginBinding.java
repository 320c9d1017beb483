/*
 * Abstract data-binding class for the view_login layout. It declares no views or variables, so it
 * gives only typed inflate and bind entry points. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Any overload that takes no component fills in DataBindingUtil's default
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_common.R;

public abstract class ViewLoginBinding extends ViewDataBinding {

  public ViewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginBinding>inflateInternal(inflater, R.layout.view_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ViewLoginBinding>inflateInternal(inflater, R.layout.view_login, null, false, component);
  }

  public static ViewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this type.
    return (ViewLoginBinding)bind(component, view, R.layout.view_login);
  }
}
