package app.order.databinding;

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

/**
 * Typed handle on one row of adapter_order_item. It holds ten views and a single bindable order,
 * which may be null.
 */
public abstract class AdapterOrderItemBinding extends ViewDataBinding {
  @e.n0_2
  public final TextView bookButton;

  @e.n0_2
  public final TextView cancelButton;

  @e.n0_2
  public final TextView evidenceButton;

  @e.n0_2
  public final TextView customerServiceButton;

  @e.n0_2
  public final PPImageView productImage;

  @e.n0_2
  public final TextView bookNameText;

  @e.n0_2
  public final TextView groupNameText;

  @e.n0_2
  public final TextView priceText;

  @e.n0_2
  public final TextView productNameText;

  @e.n0_2
  public final TextView timeText;

  /**
   * Change this through setOrder so the row rebinds; assigning the field alone leaves the views
   * stale.
   */
  @Bindable
  public ManagerOrderModel.Order mOrder;

  /**
   * Parameter order differs from field order. The subclass passes views by position, so the two
   * must change together.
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

  /**
   * Only marks the row dirty. The views update on the next rebind pass, and executePendingBindings
   * applies the change at once.
   */
  public abstract void setOrder(@e.p0_2 ManagerOrderModel.Order order);

  @e.p0_2
  public ManagerOrderModel.Order getOrder() {
    return mOrder;
  }

  @e.n0_2
  public static AdapterOrderItemBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static AdapterOrderItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static AdapterOrderItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    // All inflate overloads end here with the same layout id.
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static AdapterOrderItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from adapter_order_item.
   */
  public static AdapterOrderItemBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderItemBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    return (AdapterOrderItemBinding)bind(component, view, R.layout.adapter_order_item);
  }
}
