/*
 * Declares the typed handle for the adapter_fun row layout. It holds a root LinearLayout and one
 * bindable Functional value, which AdapterFunBindingImpl turns into view contents. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_fun, and the shorter forms fill in DataBindingUtil's default component.
 * setFunctional is abstract, so the subclass is what stores the value in mFunctional and schedules
 * the view update.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.model.Functional;

public abstract class AdapterFunBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the last value passed to setFunctional and may be null. getFunctional returns it, and
   * the subclass reads it when it rebinds.
   */
  @Bindable
  public Functional mFunctional;

  /**
   * The subclass passes the root view and the LinearLayout it found in the inflated tree.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public AdapterFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations must write mFunctional, or getFunctional will not return the new value.
   */
  public abstract void setFunctional(@Nullable Functional functional);

  @Nullable
  public Functional getFunctional() {
    return mFunctional;
  }

  @NonNull
  public static AdapterFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the layout id directly. When root is non-null and attachToRoot is false, root only
   * supplies layout parameters for the inflated row.
   */
  @NonNull
  @Deprecated
  public static AdapterFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFunBinding>inflateInternal(inflater, R.layout.adapter_fun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and has no parent to resolve its layout
   * parameters against until it is added to one.
   */
  @NonNull
  @Deprecated
  public static AdapterFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFunBinding>inflateInternal(inflater, R.layout.adapter_fun, null, false, component);
  }

  public static AdapterFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which is expected to come from adapter_fun. The base bind
   * returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static AdapterFunBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (AdapterFunBinding)bind(component, view, R.layout.adapter_fun);
  }
}
