/*
 * Gives typed access to the two MaterialButtons, the TitleView and the TextView of the
 * activity_pay_load layout. It declares no bindable values, so the caller sets text and listeners
 * on the views directly. Instances come from the inflate overloads or from bind, each keyed by
 * that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PayLoadBinding extends ViewDataBinding {
  /**
   * Both buttons share one type, so swapping them in the constructor call would compile; only the
   * field name tells which is which.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView;

  public PayLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button1, MaterialButton button2, TitleView titleView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.titleView = titleView;
    this.textView = textView;
  }

  /**
   * Uses the default component and inflates without a parent, leaving the caller to attach the
   * root, for example through setContentView in an activity.
   */
  @NonNull
  public static PayLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params are applied to the new root view, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<PayLoadBinding>inflateInternal(inflater, R.layout.activity_pay_load, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayLoadBinding>inflateInternal(inflater, R.layout.activity_pay_load, null, false, component);
  }

  public static PayLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayLoadBinding)bind(component, view, R.layout.activity_pay_load);
  }
}
