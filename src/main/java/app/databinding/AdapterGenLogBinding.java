/*
 * Abstract data-binding base for the adapter_gen_log layout that carries one bindable
 * GenLogModel.Log entry, with setLog left for a concrete subclass to implement. Every static
 * inflate and bind overload ends up in ViewDataBinding.inflateInternal or the base bind call with
 * the adapter_gen_log layout id. The overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenLogModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterGenLogBinding extends ViewDataBinding {
  /**
   * getLog returns this field directly, so callers see whatever value was last stored here, or
   * null before any value is stored.
   */
  @Bindable
  public GenLogModel.Log mLog;

  public AdapterGenLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLog(@Nullable GenLogModel.Log log);

  @Nullable
  public GenLogModel.Log getLog() {
    return mLog;
  }

  @NonNull
  public static AdapterGenLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attach false, so
    // the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGenLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGenLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result is typed as this binding with no explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterGenLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_log, null, false, component);
  }

  public static AdapterGenLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGenLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_gen_log; the base bind call chooses the
    // binding class from the layout id given here.
    return (AdapterGenLogBinding)bind(component, view, R.layout.adapter_gen_log);
  }
}
