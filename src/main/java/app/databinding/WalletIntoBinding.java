/*
 * Holds the views of the fragment_wallet_into layout: an address input with scan and contact
 * icons, two radio buttons, top and bottom containers, a title view and a confirm button. It has
 * no bindable variables, so state flows only through the views themselves. Static inflate and bind
 * methods pass the layout id to ViewDataBinding, with DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class WalletIntoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A plain EditText; this binding does no checking of the entered address.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView contactIcon;

  /**
   * The two radio buttons are held as separate fields; whether they exclude each other depends on
   * the layout, not on this class.
   */
  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final TitleView titleView;

  public WalletIntoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      EditText addressInput, ImageView scanIcon, ImageView contactIcon, RadioButton radioFirst,
      RadioButton radioSecond, TitleView titleView) {
    // _localFieldCount sizes the base class's storage for observed fields; the nine views follow
    // in a fixed order that callers of this constructor must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.addressInput = addressInput;
    this.scanIcon = scanIcon;
    this.contactIcon = contactIcon;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.titleView = titleView;
  }

  @NonNull
  public static WalletIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_into, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalletIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_into, null, false, component);
  }

  public static WalletIntoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_wallet_into layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletIntoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (WalletIntoBinding)bind(component, view, R.layout.fragment_wallet_into);
  }
}
