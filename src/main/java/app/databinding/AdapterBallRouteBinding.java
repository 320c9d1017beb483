/*
 * Declares the typed binding for a list item layout that holds one button and a bindable model
 * object. Every inflate overload ends in the framework's inflateInternal with the same layout
 * resource, and the overloads without a component supply the default one. bind wraps a view that
 * is already inflated in the same way. Subclasses implement setModel, and getModel only reads back
 * mModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterBallRouteBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  /**
   * This class never assigns the field, so getModel returns null until subclass code sets it.
   */
  @Bindable
  public GenOnePersionInfoModel mModel;

  public AdapterBallRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setModel(@Nullable GenOnePersionInfoModel model);

  @Nullable
  public GenOnePersionInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterBallRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBallRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ball_route, null, false, component);
  }

  @NonNull
  public static AdapterBallRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBallRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent together with attachToRoot decides whether the inflated root is added to
    // that parent or only measured against it.
    return ViewDataBinding.<AdapterBallRouteBinding>inflateInternal(inflater, R.layout.adapter_ball_route, root, attachToRoot, component);
  }

  public static AdapterBallRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBallRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBallRouteBinding)bind(component, view, R.layout.adapter_ball_route);
  }
}
