/*
 * Binding type for fragment_order_refund_detail. It keeps every view the screen's code works with
 * as a final field: title bar, photo and refund images, product, package, count, price and tip
 * texts, the reason editor, a spinner and a version label. It also keeps a bindable OrderModel
 * that subclasses set through setOrder. Static factories inflate
 * R.layout.fragment_order_refund_detail or attach to an existing view of it, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, they use
 * the default component.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.OrderModel;
import com.telsalix.app_bxy_common.widget.BxySpinner;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class FragmentOrderRefundDetailBinding extends ViewDataBinding {
  /**
   * FragmentOrderRefundDetailBindingImpl sets this title bar's icon and text only on full
   * invalidation, not when the order changes.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView bottomOneText;

  @NonNull
  public final TextView bottomTwoText;

  @NonNull
  public final TextView faceTip;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView photoImage;

  /**
   * priceText and totalPriceText receive the same formatted string in
   * FragmentOrderRefundDetailBindingImpl.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final TextView numberTip;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView reasonCountTip;

  @NonNull
  public final TextView reasonTip;

  @NonNull
  public final TextView refundDescribeText;

  @NonNull
  public final ImageView refundImage;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView refundMoneyTip;

  /**
   * The subclass sets both the editable state and the text from the order on each pass.
   */
  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView refundTitleText;

  /**
   * executeBindings in FragmentOrderRefundDetailBindingImpl never writes to this spinner.
   */
  @NonNull
  public final BxySpinner managerSpinner;

  @NonNull
  public final TextView versionText;

  /**
   * getOrder returns this field, so it is null until setOrder is called.
   */
  @Bindable
  protected OrderModel order;

  /**
   * The subclass passes views in exactly this parameter order. Many parameters share the TextView
   * type, so a reordering here would still compile but would store the wrong views.
   */
  public FragmentOrderRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView titleView, TextView bottomOneText, TextView bottomTwoText,
      TextView faceTip, CardView imageCard, ImageView photoImage, TextView priceText,
      TextView moneyTip, TextView productNameText, TextView packageText, TextView numberTip,
      TextView numberText, TextView reasonCountTip, TextView reasonTip, TextView refundDescribeText,
      ImageView refundImage, TextView totalPriceText, TextView refundMoneyTip, EditText reasonEdit,
      TextView refundTitleText, BxySpinner managerSpinner, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bottomOneText = bottomOneText;
    this.bottomTwoText = bottomTwoText;
    this.faceTip = faceTip;
    this.imageCard = imageCard;
    this.photoImage = photoImage;
    this.priceText = priceText;
    this.moneyTip = moneyTip;
    this.productNameText = productNameText;
    this.packageText = packageText;
    this.numberTip = numberTip;
    this.numberText = numberText;
    this.reasonCountTip = reasonCountTip;
    this.reasonTip = reasonTip;
    this.refundDescribeText = refundDescribeText;
    this.refundImage = refundImage;
    this.totalPriceText = totalPriceText;
    this.refundMoneyTip = refundMoneyTip;
    this.reasonEdit = reasonEdit;
    this.refundTitleText = refundTitleText;
    this.managerSpinner = managerSpinner;
    this.versionText = versionText;
  }

  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return order;
  }

  @NonNull
  public static FragmentOrderRefundDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() where it belongs.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderRefundDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is also added to root. Otherwise root only provides layout
    // parameters.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderRefundDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOrderRefundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_refund_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderRefundDetailBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentOrderRefundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_refund_detail, root, attachToRoot, component);
  }

  public static FragmentOrderRefundDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderRefundDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_order_refund_detail.
    return (FragmentOrderRefundDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_refund_detail);
  }
}
