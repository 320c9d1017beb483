/*
 * Data-binding base for one list-item layout. Static factories inflate or bind
 * R.layout.item_warn_group_number_layout through ViewDataBinding and cast the result to this type.
 * The no-component overloads fill in DataBindingUtil.getDefaultComponent(). Callers set the user
 * model through the abstract setter and read it back with getEvrotraUser.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.telsalix.app_bxy_main.R;

/**
 * Holds the single id-bearing text view of R.layout.item_warn_group_number_layout and the bound
 * user model. A concrete subclass implements setEvrotraUser.
 */
public abstract class ItemWarnGroupNumberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * setEvrotraUser writes this field. getEvrotraUser returns null until a user has been set.
   */
  @Bindable
  public EvrotraUserModel mEvrotraUser;

  /**
   * Stores the text view as given. The superclass keeps the component, the root and the count of
   * observed fields.
   */
  public ItemWarnGroupNumberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Abstract, so the subclass decides how the model reaches nameText.
   */
  public abstract void setEvrotraUser(@Nullable EvrotraUserModel evrotraUser);

  @Nullable
  public EvrotraUserModel getEvrotraUser() {
    return mEvrotraUser;
  }

  @NonNull
  public static ItemWarnGroupNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated overload with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWarnGroupNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarnGroupNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // For list rows, pass the parent with attachToRoot false so the row takes the parent's layout
    // parameters without being added.
    return (ItemWarnGroupNumberLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_group_number_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemWarnGroupNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast expects the binding built for item_warn_group_number_layout.
    return (ItemWarnGroupNumberLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_group_number_layout, null, false, bindingComponent);
  }

  public static ItemWarnGroupNumberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarnGroupNumberLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_warn_group_number_layout, or the cast fails.
    return (ItemWarnGroupNumberLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_warn_group_number_layout);
  }
}
