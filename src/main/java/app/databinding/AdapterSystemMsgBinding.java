/*
 * Declares the binding type for the adapter_system_msg layout. It holds the bound SystemMsg and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind. When no binding component is passed, the default one is used. A
 * concrete subclass supplies setSystemMsg and the view updates.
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

import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterSystemMsgBinding extends ViewDataBinding {
  @Bindable
  public SystemMsg mSystemMsg;

  public AdapterSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the message in mSystemMsg and schedule a rebind. getSystemMsg only reads
   * that field, so it returns null until a message is set.
   */
  public abstract void setSystemMsg(@Nullable SystemMsg systemMsg);

  @Nullable
  public SystemMsg getSystemMsg() {
    return mSystemMsg;
  }

  @NonNull
  public static AdapterSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_system_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_system_msg, null, false, component);
  }

  public static AdapterSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSystemMsgBinding)bind(component, view, R.layout.adapter_system_msg);
  }
}
