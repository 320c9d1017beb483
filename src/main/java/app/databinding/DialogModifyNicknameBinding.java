/*
 * Gives typed access to the four views of the dialog_modify_nickname layout: cancel and confirm
 * buttons, a text input and a title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in the inherited bind, each with
 * that layout id. The shorter public forms supply DataBindingUtil.getDefaultComponent() as the
 * component. Since the class is abstract, the object returned is a concrete subclass that the data
 * binding library matches to the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final TextView titleView;

  public DialogModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton confirmButton, EditText nicknameInput,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nicknameInput = nicknameInput;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only lends
    // its layout parameters.
    return ViewDataBinding.<DialogModifyNicknameBinding>inflateInternal(inflater, R.layout.dialog_modify_nickname, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogModifyNicknameBinding>inflateInternal(inflater, R.layout.dialog_modify_nickname, null, false, bindingComponent);
  }

  public static DialogModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyNicknameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of an inflated dialog_modify_nickname hierarchy, because the
    // binding is resolved by that layout id before the cast.
    return (DialogModifyNicknameBinding)bind(bindingComponent, view, R.layout.dialog_modify_nickname);
  }
}
