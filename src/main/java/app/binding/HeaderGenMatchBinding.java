/*
 * Abstract data-binding class for the header_gen_match layout, exposing a RelativeLayout, an
 * ImageView and a TextView from it. The four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. The two bind overloads end in
 * ViewDataBinding.bind. Any overload that takes no component fills in DataBindingUtil's default
 * one. No variables are declared, so the binding only gives typed access to these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_common.R;

public abstract class HeaderGenMatchBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout matchItemRelative;

  @NonNull public final ImageView matchTip;

  @NonNull public final TextView nameTip;

  public HeaderGenMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout matchItemRelative, ImageView matchTip, TextView nameTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // These fields are final, so they hold the views passed in at construction for the life of the
    // binding.
    this.matchItemRelative = matchItemRelative;
    this.matchTip = matchTip;
    this.nameTip = nameTip;
  }

  @NonNull
  public static HeaderGenMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderGenMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGenMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGenMatchBinding>inflateInternal(inflater, R.layout.header_gen_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderGenMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<HeaderGenMatchBinding>inflateInternal(inflater, R.layout.header_gen_match, null, false, component);
  }

  public static HeaderGenMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGenMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this type.
    return (HeaderGenMatchBinding)bind(component, view, R.layout.header_gen_match);
  }
}
