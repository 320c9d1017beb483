/*
 * Binding for the adapter_gen_foot layout, with no view fields and no variables, so it only offers
 * ways to inflate that layout or attach to a view of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the adapter_gen_foot id. The shorter forms supply
 * DataBindingUtil's default component. bind wraps a view that was already inflated from this
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class GenFootBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no fields to set.
   */
  public GenFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GenFootBinding inflate(@NonNull LayoutInflater inflater) {
    return GenFootBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return GenFootBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_foot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
    // returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_foot, null, false, component);
  }

  public static GenFootBinding bind(@NonNull View view) {
    return GenFootBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_gen_foot, since the binding is looked up by that layout id
    // before the cast.
    return (GenFootBinding)ViewDataBinding.bind(component, view, R.layout.adapter_gen_foot);
  }
}
