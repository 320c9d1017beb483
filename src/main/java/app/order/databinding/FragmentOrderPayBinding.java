/*
 * Holds the views of the order payment screen (a title bar, a pay button, the amount and tip
 * texts, and a RecyclerView named payList) and offers static inflate and bind methods keyed to
 * R.layout.fragment_order_pay. No bindable variables are declared here, so screen code writes
 * these views directly after inflating.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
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

public abstract class FragmentOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payTipText;

  @NonNull
  public final RecyclerView payList;

  /**
   * Fields are set in parameter order, so a subclass calling this constructor must pass the five
   * views in exactly this order.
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

  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with this layout id, and that id is
    // what lets the library return the right binding type for the inflated hierarchy.
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, null, false, component);
  }

  public static FragmentOrderPayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from R.layout.fragment_order_pay.
    return (FragmentOrderPayBinding)bind(component, view, R.layout.fragment_order_pay);
  }
}
