/*
 * Abstract data-binding base for the bank card list item layout. It holds two PPImageView and two
 * TextView references plus a bindable card value. Its static inflate and bind factories all go
 * through ViewDataBinding with R.layout.adapter_bank_card. A concrete subclass supplies setCard
 * and the actual view updates, while getCard and getModel both return the same mCard field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.MyCardModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterBankCardBinding extends ViewDataBinding {
  @Bindable
  public MyCardModel.MyCard mCard;

  @NonNull
  public final PPImageView icon;

  @NonNull
  public final PPImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass tracks and is passed unchanged to ViewDataBinding.
   */
  public AdapterBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView icon, PPImageView logo, TextView name, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.logo = logo;
    this.name = name;
    this.number = number;
  }

  public abstract void setCard(@Nullable MyCardModel.MyCard card);

  @Nullable
  public MyCardModel.MyCard getCard() {
    return mCard;
  }

  @Nullable
  public MyCardModel.MyCard getModel() {
    return mCard;
  }

  @NonNull
  public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, so a custom component can only
    // be supplied through the deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterBankCardBinding>inflateInternal(inflater, R.layout.adapter_bank_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<AdapterBankCardBinding>inflateInternal(inflater, R.layout.adapter_bank_card, null, false, component);
  }

  public static AdapterBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_bank_card, because binding is resolved with that layout id.
    return (AdapterBankCardBinding)bind(component, view, R.layout.adapter_bank_card);
  }
}
