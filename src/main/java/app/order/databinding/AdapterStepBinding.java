/*
 * Binding type for the adapter_step layout. It holds the layout's line view, icon and label
 * together with a bindable step string. Static factories inflate R.layout.adapter_step through
 * ViewDataBinding.inflateInternal, or attach to a view already inflated from it through
 * ViewDataBinding.bind. When no component is given they use DataBindingUtil.getDefaultComponent().
 * setStep is left abstract, and getStep only returns the stored string, which may be null.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;

public abstract class AdapterStepBinding extends ViewDataBinding {
  @NonNull
  public final View stepLine;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView stepLabel;

  /**
   * getStep returns this field. Assigning it directly calls nothing, so no view changes because of
   * that write alone.
   */
  @Bindable
  protected String step;

  /**
   * The three views arrive already located. This constructor stores them after the base class
   * records the root and the local field count.
   */
  public AdapterStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View stepLine, ImageView stepIcon, TextView stepLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepLine = stepLine;
    this.stepIcon = stepIcon;
    this.stepLabel = stepLabel;
  }

  public abstract void setStep(@Nullable String step);

  @Nullable
  public String getStep() {
    return step;
  }

  @NonNull
  public static AdapterStepBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStepBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If false, root is used only for
    // layout parameters.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStepBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes that inflating adapter_step yields a binding of this type.
    return (AdapterStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_step, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterStepBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AdapterStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_step, root, attachToRoot, component);
  }

  public static AdapterStepBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStepBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one.
    return (AdapterStepBinding)ViewDataBinding.bind(component, view, R.layout.adapter_step);
  }
}
