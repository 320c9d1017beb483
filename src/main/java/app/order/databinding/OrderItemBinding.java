/*
 * Abstract binding for the item_order_layout list item, with static inflate and bind factories. It
 * exposes fourteen views as public final fields. It also holds two bindable variables, a version
 * name and an OrderModel, with getters here and setters left to the subclass. The overloads
 * without a component pass DataBindingUtil's default component to those that take one, and those
 * ask ViewDataBinding to inflate or bind this layout id and return its binding.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.OrderModel;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final CardView cardLogistics;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvOneButton;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvTwoButton;

  /**
   * Bindable backing field; the subclass setter assigns it and the getter returns it as stored,
   * null included.
   */
  @Bindable
  public String mVersionName;

  /**
   * Source of every value the subclass binds into the views; null is allowed.
   */
  @Bindable
  public OrderModel mOrder;

  /**
   * Views are stored in parameter order; the subclass decides which inflated slot goes into each
   * parameter.
   */
  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView ivProductPhoto, CardView cardLogistics, LinearLayout llNumber,
      TextView tvPrice, TextView tvNumberTip, TextView tvProductName, LinearLayout llMoney,
      TextView tvCount, TextView tvMoneyTip, TextView tvOneButton, TextView tvStatus,
      TextView tvVersionName, TextView tvTwoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.ivProductPhoto = ivProductPhoto;
    this.cardLogistics = cardLogistics;
    this.llNumber = llNumber;
    this.tvPrice = tvPrice;
    this.tvNumberTip = tvNumberTip;
    this.tvProductName = tvProductName;
    this.llMoney = llMoney;
    this.tvCount = tvCount;
    this.tvMoneyTip = tvMoneyTip;
    this.tvOneButton = tvOneButton;
    this.tvStatus = tvStatus;
    this.tvVersionName = tvVersionName;
    this.tvTwoButton = tvTwoButton;
  }

  /**
   * Implemented by the subclass; getVersionName returns whatever that setter stored.
   */
  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  /**
   * Implemented by the subclass, which stores the order and marks it for the next binding pass.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends on this layout id, so it must name the layout whose views fill the fields
    // above.
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.item_order_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.item_order_layout, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout, using the default component.
   */
  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemBinding)bind(component, view, R.layout.item_order_layout);
  }
}
