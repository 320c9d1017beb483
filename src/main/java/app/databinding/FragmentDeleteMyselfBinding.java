/*
 * Gives typed access to the views of the fragment_delete_myselfe layout: a submit button, two text
 * inputs, two linear layouts, a title bar and a hint text. The binding has no variables, so it
 * only holds view references. Each inflate overload calls ViewDataBinding.inflateInternal and each
 * bind overload calls the inherited bind, always with this layout id. The shorter public overloads
 * fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentDeleteMyselfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView hintView;

  /**
   * Stores each view passed in. The fields are final, so these references stay fixed for the life
   * of the binding, and the first three arguments go straight to ViewDataBinding.
   */
  public FragmentDeleteMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, EditText passwordInput, EditText confirmInput,
      LinearLayout firstLayout, LinearLayout secondLayout, TitleView titleView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleView = titleView;
    this.hintView = hintView;
  }

  @NonNull
  public static FragmentDeleteMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies its layout parameters.
    return ViewDataBinding.<FragmentDeleteMyselfBinding>inflateInternal(inflater, R.layout.fragment_delete_myselfe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag give a view with no parent, left for the caller to
    // place.
    return ViewDataBinding.<FragmentDeleteMyselfBinding>inflateInternal(inflater, R.layout.fragment_delete_myselfe, null, false, bindingComponent);
  }

  public static FragmentDeleteMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteMyselfBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a fragment_delete_myselfe hierarchy, because the binding is
    // looked up by that layout id.
    return (FragmentDeleteMyselfBinding)bind(bindingComponent, view, R.layout.fragment_delete_myselfe);
  }
}
