package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * Typed handle on fragment_order_pay. It has no bindable variables, so the caller fills its five
 * views directly.
 */
public abstract class FragmentOrderPayBinding extends ViewDataBinding {
  @e.n0_2
  public final TitleView titleView;

  @e.n0_2
  public final AppCompatButton payButton;

  @e.n0_2
  public final TextView payAmountText;

  @e.n0_2
  public final TextView payTipText;

  @e.n0_2
  public final RecyclerView payList;

  /**
   * The view parameters are positional; a subclass must pass them in exactly this order.
   */
  public FragmentOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, AppCompatButton payButton, TextView payAmountText, TextView payTipText,
      RecyclerView payList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.payButton = payButton;
    this.payAmountText = payAmountText;
    this.payTipText = payTipText;
    this.payList = payList;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @e.n0_2
  public static FragmentOrderPayBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static FragmentOrderPayBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static FragmentOrderPayBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    // All inflate overloads end here with the same layout id. The overloads without a component
    // use the default one.
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static FragmentOrderPayBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from fragment_order_pay.
   */
  public static FragmentOrderPayBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPayBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    return (FragmentOrderPayBinding)bind(component, view, R.layout.fragment_order_pay);
  }
}
