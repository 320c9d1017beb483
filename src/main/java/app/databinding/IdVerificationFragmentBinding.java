/*
 * Gives typed access to the fragment_id_verification layout: two text inputs, two PPImageView
 * images, a TitleView, a hint, an error text and a submit button. There are no bindable values, so
 * any state lives in the caller. The inflate overloads build the tree through inflateInternal, and
 * the bind overloads wrap an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class IdVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * nameInput and idInput are both EditText, so reading the wrong field compiles and goes
   * unnoticed until run time.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText idInput;

  /**
   * frontImage and backImage share the PPImageView type, so the constructor's argument order is
   * what keeps them apart.
   */
  @NonNull
  public final PPImageView frontImage;

  @NonNull
  public final PPImageView backImage;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  public IdVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, EditText nameInput, EditText idInput,
      PPImageView frontImage, PPImageView backImage, TitleView titleView, TextView hintText,
      TextView errorText) {
    // Views are stored in parameter order; swapping same-typed arguments, such as the two EditText
    // or two TextView ones, compiles but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.idInput = idInput;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.titleView = titleView;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @NonNull
  public static IdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_id_verification; with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<IdVerificationFragmentBinding>inflateInternal(inflater, R.layout.fragment_id_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdVerificationFragmentBinding>inflateInternal(inflater, R.layout.fragment_id_verification, null, false, component);
  }

  public static IdVerificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdVerificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdVerificationFragmentBinding)bind(component, view, R.layout.fragment_id_verification);
  }
}
