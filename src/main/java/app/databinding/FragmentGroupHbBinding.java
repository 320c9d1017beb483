/*
 * Abstract data binding for the group form layout, which holds three EditText inputs, four
 * TextView labels, a submit button, a container and a title view. The inflate and bind overloads
 * are the only way in: overloads without a component use DataBindingUtil's default component and
 * then defer to ViewDataBinding with fragment_group_hb. The constructor just stores each view that
 * it receives after the base class has set its slot count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * @see R.layout#fragment_group_hb
 */
public abstract class FragmentGroupHbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  public FragmentGroupHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, EditText nameInput, EditText phoneInput, EditText addressInput,
      LinearLayout container, TitleView titleView, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour) {
    // The base class has to be set up before the view fields are assigned, as Java requires the
    // super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.container = container;
    this.titleView = titleView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public static FragmentGroupHbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a new tree with the default component and no parent, so the caller has to attach
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads are the ones that actually call ViewDataBinding, and the newer
    // overloads forward to them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_hb, null, false, component);
  }

  @NonNull
  public static FragmentGroupHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the root and attach flag through unchanged; when attachToRoot is true, root must not
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params and, if attachToRoot is set, as the parent the view is
    // added to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_hb, root, attachToRoot, component);
  }

  public static FragmentGroupHbBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupHbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is valid only when the view comes from fragment_group_hb.
    return (FragmentGroupHbBinding)ViewDataBinding.bind(component, view, R.layout.fragment_group_hb);
  }
}
