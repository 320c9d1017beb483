/*
 * Binding type for the adapter_pay_type_layout row. It holds the two LinearLayout views of that
 * layout and a bindable PaymentsModel, and its static factories either inflate the layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.adapter_pay_type_layout. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses implement setPayment to store
 * the model and schedule a rebind.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.PaymentsModel;

public abstract class AdapterPayTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout payTypeOne;

  @NonNull
  public final LinearLayout payTypeTwo;

  /**
   * getPayment returns this field. Assigning it directly does not mark any bindings dirty, so use
   * setPayment when the views must refresh.
   */
  @Bindable
  protected PaymentsModel payment;

  /**
   * The two layouts arrive already found by the caller's view lookup. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public AdapterPayTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout payTypeOne, LinearLayout payTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeOne = payTypeOne;
    this.payTypeTwo = payTypeTwo;
  }

  public abstract void setPayment(@Nullable PaymentsModel payment);

  @Nullable
  public PaymentsModel getPayment() {
    return payment;
  }

  @NonNull
  public static AdapterPayTypeLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPayTypeLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is also added to root.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPayTypeLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AdapterPayTypeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pay_type_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPayTypeLayoutBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AdapterPayTypeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pay_type_layout, root, attachToRoot, component);
  }

  public static AdapterPayTypeLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPayTypeLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated from adapter_pay_type_layout instead of
    // inflating a new one.
    return (AdapterPayTypeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.adapter_pay_type_layout);
  }
}
