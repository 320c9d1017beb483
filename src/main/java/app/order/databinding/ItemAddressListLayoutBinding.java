/*
 * Declares handles to the text views of one entry in the item_address_list_layout layout and one
 * bindable AddressModel. Static factories inflate that layout or attach to an existing view; each
 * goes through ViewDataBinding with the same layout id, and the factories without a component use
 * DataBindingUtil's default. The setter is abstract, so the implementing class turns a new model
 * into text on the views, while getAddress only returns the stored field.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.AddressModel;

public abstract class ItemAddressListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTip;

  @NonNull
  public final TextView defaultAddressText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTip;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView phoneTip;

  /**
   * This may be null. The implementing class then writes null values to the bound text views
   * instead of skipping them.
   */
  @Bindable
  protected AddressModel address;

  /**
   * Arguments are stored as given, so their order has to match the slot order the subclass reads
   * from its bindings array.
   */
  public ItemAddressListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, TextView addressTip,
      TextView defaultAddressText, TextView deleteText, TextView editText, TextView nameText,
      TextView nameTip, TextView mobileText, TextView phoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressTip = addressTip;
    this.defaultAddressText = defaultAddressText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.nameText = nameText;
    this.nameTip = nameTip;
    this.mobileText = mobileText;
    this.phoneTip = phoneTip;
  }

  /**
   * Abstract so the implementation stores the model and schedules the text update in one step.
   */
  public abstract void setAddress(@Nullable AddressModel address);

  @Nullable
  public AddressModel getAddress() {
    return address;
  }

  @NonNull
  public static ItemAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a detached root with no parent layout params, which
    // suits a list item that is attached later.
    return ViewDataBinding.<ItemAddressListLayoutBinding>inflateInternal(inflater, R.layout.item_address_list_layout, null, false, component);
  }

  @NonNull
  public static ItemAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params. When true, the new view is
    // also added to root.
    return ViewDataBinding.<ItemAddressListLayoutBinding>inflateInternal(inflater, R.layout.item_address_list_layout, root, attachToRoot, component);
  }

  public static ItemAddressListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_address_list_layout; the lookup is keyed by that
    // layout id.
    return (ItemAddressListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_address_list_layout);
  }
}
