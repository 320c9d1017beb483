/*
 * Holds the card, title and price views of R.layout.item_warn_pay and one nullable pay item. The
 * constructor fixes the views, getPayItem reads the stored model, and setPayItem is left abstract
 * for a concrete subclass. The static inflate and bind overloads all resolve to ViewDataBinding
 * with the item_warn_pay layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel;
import com.telsalix.app_bxy_main.R;

/**
 * Binding for R.layout.item_warn_pay. It binds the same EvrotraPayItemModel type as
 * FragmentWarnPayBinding, to a title and a price view.
 */
public abstract class ItemWarnPayBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Public, so a direct write changes what getPayItem returns without going through setPayItem or
   * triggering a rebind.
   */
  @Bindable
  public EvrotraPayItemModel mPayItem;

  /**
   * The views are assigned once in this parameter order; _localFieldCount goes on to
   * ViewDataBinding unchanged.
   */
  public ItemWarnPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  /**
   * Accepts null, matching the nullable field it stands for.
   */
  public abstract void setPayItem(@Nullable EvrotraPayItemModel payItem);

  @Nullable
  public EvrotraPayItemModel getPayItem() {
    return mPayItem;
  }

  @NonNull
  public static ItemWarnPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller attaches the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWarnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on item_warn_pay mapping to a subclass of this type.
    return (ItemWarnPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_pay, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemWarnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemWarnPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_pay, null, false, _bindingComponent);
  }

  public static ItemWarnPayBinding bind(@NonNull View contentView) {
    // Wraps an already inflated item_warn_pay view instead of creating a new one.
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarnPayBinding bind(@NonNull View contentView,
      @Nullable Object _bindingComponent) {
    return (ItemWarnPayBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.item_warn_pay);
  }
}
