/*
 * Declares the view holder for one order row. It keeps final references to the row's buttons,
 * image and text views, plus the bindable order, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.adapter_order_item,
 * and both bind overloads resolve an existing view against that same layout id, so the data
 * binding library picks the concrete binding from that id. Callers hand an order to setOrder,
 * which subclasses implement; getOrder only returns whatever was last stored in mOrder.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.fragment.manager.version.list.ManagerOrderModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView evidenceButton;

  @NonNull
  public final TextView customerServiceButton;

  @NonNull
  public final PPImageView productImage;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the order last passed to setOrder. The subclass writes this before it asks for a rebind,
   * so the views show the new order only after the next executeBindings pass.
   */
  @Bindable
  public ManagerOrderModel.Order mOrder;

  /**
   * Fields are assigned from parameters one by one, so a subclass must pass the views in exactly
   * this parameter order; swapping two TextView arguments still compiles but wires the wrong
   * widget to a field.
   */
  public AdapterOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookButton, TextView cancelButton, TextView evidenceButton,
      TextView customerServiceButton, PPImageView productImage, TextView bookNameText,
      TextView groupNameText, TextView priceText, TextView productNameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
    this.cancelButton = cancelButton;
    this.evidenceButton = evidenceButton;
    this.customerServiceButton = customerServiceButton;
    this.productImage = productImage;
    this.bookNameText = bookNameText;
    this.groupNameText = groupNameText;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.timeText = timeText;
  }

  public abstract void setOrder(@Nullable ManagerOrderModel.Order order);

  @Nullable
  public ManagerOrderModel.Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then delegates to the overload that inflates with no parent view
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; with a null root nothing is
    // attached, whatever attachToRoot says.
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, null, false, component);
  }

  public static AdapterOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a hierarchy inflated from
    // R.layout.adapter_order_item, since the lookup and the cast both rely on that layout id.
    return (AdapterOrderItemBinding)bind(component, view, R.layout.adapter_order_item);
  }
}
