/*
 * Holds typed view references for fragment_add_deed: a submit button, two text inputs, public and
 * private radio buttons and a TitleView. It also holds one bindable Boolean, selected, whose
 * setter a concrete subclass supplies. The static inflate and bind methods go through the
 * data-binding library with the fragment_add_deed layout id. Overloads that take no component pass
 * DataBindingUtil's default component and delegate to the deprecated ones. The constructor only
 * stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentAddDeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final TitleView title;

  /**
   * Current value of the selected variable, null until setSelected has stored one; getSelected
   * returns it as is.
   */
  @Bindable
  public Boolean mSelected;

  public FragmentAddDeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, EditText etName, EditText etContent, RadioButton rbPublic,
      RadioButton rbPrivate, TitleView title) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etContent = etContent;
    this.rbPublic = rbPublic;
    this.rbPrivate = rbPrivate;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding; accepts null.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static FragmentAddDeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddDeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_deed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params from a container are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_deed, null, false, component);
  }

  public static FragmentAddDeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_add_deed; the library builds the binding by that
    // layout id.
    return (FragmentAddDeedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_deed);
  }
}
