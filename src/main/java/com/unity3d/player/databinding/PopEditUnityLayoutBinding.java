/*
 * Declares the data binding for the pop_edit_unity_layout layout. It exposes the bottom
 * containers, the edit text, a number text view and a confirm text view. It declares no bindable
 * variables. Every inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.pop_edit_unity_layout, and the library returns the concrete binding for that layout.
 * The short overloads fill in DataBindingUtil's default component.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.unity3d.player.R;

public abstract class PopEditUnityLayoutBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is a ConstraintLayout, not a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLinear;

  @NonNull
  public final LinearLayout bottomTwoLinear;

  /**
   * Input field whose text callers read or change directly through this field.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView sureTextView;

  /**
   * Argument order is fixed by the concrete binding that maps the layout's views, so it must stay
   * in step with it.
   */
  public PopEditUnityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLinear, LinearLayout bottomTwoLinear, EditText editText,
      TextView numberTextView, TextView sureTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.bottomTwoLinear = bottomTwoLinear;
    this.editText = editText;
    this.numberTextView = numberTextView;
    this.sureTextView = sureTextView;
  }

  @NonNull
  public static PopEditUnityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopEditUnityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopEditUnityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes the library build this layout's concrete binding, which is why
    // the cast holds.
    return (PopEditUnityLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.pop_edit_unity_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopEditUnityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the new view to a parent; the caller adds it where it is needed.
    return (PopEditUnityLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.pop_edit_unity_layout, null, false, component);
  }

  public static PopEditUnityLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEditUnityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_edit_unity_layout layout, since the result is
    // cast to this type.
    return (PopEditUnityLayoutBinding)bind(component, view, R.layout.pop_edit_unity_layout);
  }
}
