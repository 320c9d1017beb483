/*
 * Gives typed access to the fragment_tixian layout: an amount input, balance, hint and fee texts,
 * two icons, a form container, a title view and a confirm button. It has no bindable variables, so
 * callers set text and listeners on these fields directly. Static inflate and bind methods pass
 * the layout id to ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class TixianBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * A plain EditText; this binding does no parsing or checking of the entered amount.
   */
  @NonNull
  public final EditText amountInput;

  /**
   * Uses the shared PPImageView widget, while arrowIcon is a plain ImageView.
   */
  @NonNull
  public final PPImageView helpIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView feeText;

  public TixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, LinearLayout formLayout, EditText amountInput,
      PPImageView helpIcon, ImageView arrowIcon, TitleView titleView, TextView balanceText,
      TextView hintText, TextView feeText) {
    // _localFieldCount sizes the base class's storage for observed fields; the nine views follow
    // in a fixed order that callers of this constructor must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.formLayout = formLayout;
    this.amountInput = amountInput;
    this.helpIcon = helpIcon;
    this.arrowIcon = arrowIcon;
    this.titleView = titleView;
    this.balanceText = balanceText;
    this.hintText = hintText;
    this.feeText = feeText;
  }

  @NonNull
  public static TixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tixian, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tixian, null, false, component);
  }

  public static TixianBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_tixian layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TixianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (TixianBinding)bind(component, view, R.layout.fragment_tixian);
  }
}
