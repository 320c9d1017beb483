/*
 * Binds the fragment_perfect_info form layout: name and phone inputs, gender, birthday, hometown
 * and occupation rows, a confirm button and a title bar. It also holds a single bindable Boolean.
 * Views are fixed at construction, and checked changes only through the abstract setChecked, which
 * a subclass implements. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_perfect_info, and bind attaches to a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentPerfectInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLinear;

  @NonNull
  public final MaterialButton sureText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderText;

  /**
   * A plain View with its own LinearLayout parent held separately in womenViewParent; the manView
   * and manViewParent pair has the same shape.
   */
  @NonNull
  public final View womenView;

  @NonNull
  public final LinearLayout womenViewParent;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView hometownText;

  @NonNull
  public final LinearLayout hometownLayout;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final View manView;

  @NonNull
  public final LinearLayout manViewParent;

  /**
   * A boxed Boolean, so it is null until set. Code that unboxes getChecked() must first handle
   * null.
   */
  @Bindable
  protected Boolean checked;

  /**
   * Positional arguments: the adjacent nameEdit and phoneEdit are both EditText, womenView and
   * manView are both View, and there are five TextViews. Swapping any same-typed pair compiles
   * silently.
   */
  public FragmentPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLinear, MaterialButton sureText, EditText nameEdit, EditText phoneEdit,
      LinearLayout genderLayout, TextView genderText, View womenView, LinearLayout womenViewParent,
      TextView birthdayText, TitleView titleBar, TextView hometownText,
      LinearLayout hometownLayout, TextView occupationText, View manView,
      LinearLayout manViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLinear = bodyLinear;
    this.sureText = sureText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.womenView = womenView;
    this.womenViewParent = womenViewParent;
    this.birthdayText = birthdayText;
    this.titleBar = titleBar;
    this.hometownText = hometownText;
    this.hometownLayout = hometownLayout;
    this.occupationText = occupationText;
    this.manView = manView;
    this.manViewParent = manViewParent;
  }

  /**
   * Abstract; the subclass is responsible for storing the value in checked so that getChecked
   * returns it.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @NonNull
  public static FragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps LayoutInflater rules: the tree joins root only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_perfect_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from any eventual parent are not
    // applied here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_perfect_info, null, false, component);
  }

  public static FragmentPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_perfect_info, whose layout id is what bind
    // resolves.
    return (FragmentPerfectInfoBinding)bind(component, view, R.layout.fragment_perfect_info);
  }
}
