/*
 * Exposes the root FrameLayout of the adapter_fun_fragment layout as a typed field, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource. Both
 * bind overloads go through ViewDataBinding.bind, so callers get back the concrete subclass that
 * fills rootFrame without naming it.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterFunFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the subclass passes 0.
   */
  public AdapterFunFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static AdapterFunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters registered through
    // DataBindingUtil still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFunFragmentBinding>inflateInternal(inflater, R.layout.adapter_fun_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFunFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<AdapterFunFragmentBinding>inflateInternal(inflater, R.layout.adapter_fun_fragment, null, false, component);
  }

  public static AdapterFunFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFunFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from adapter_fun_fragment, because the bind lookup
    // picks the binding class from that layout.
    return (AdapterFunFragmentBinding)bind(component, view, R.layout.adapter_fun_fragment);
  }
}
