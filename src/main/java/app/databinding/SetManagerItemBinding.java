/*
 * Abstract data-binding base for adapter_set_manager that exposes no views and no variables. Its
 * only members are a constructor and static overloads that inflate or bind the layout. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SetManagerItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, and a subclass states how many observable slots it needs
   * through _localFieldCount.
   */
  public SetManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SetManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning this class for adapter_set_manager. root
    // supplies layout parameters and also receives the tree when attachToRoot is true.
    return (SetManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_set_manager, root, attachToRoot, component);
  }

  @NonNull
  public static SetManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SetManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_set_manager, null, false, component);
  }

  public static SetManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetManagerItemBinding)bind(component, view, R.layout.adapter_set_manager);
  }
}
