/*
 * Declares the binding for the adapter_menu2 row layout. It holds typed references to the row's
 * avatar and arrow images, its root ConstraintLayout and its title text. It also holds two
 * bindable variables: a selection flag and a BookModel.Menu, each stored by a setter that a
 * concrete subclass implements. The static inflate and bind methods pass the layout id to the
 * data-binding library, which creates that subclass. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for the selected variable; it is read through getSelected, written by the
   * subclass's setSelected, and may be null when nothing has been set.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public BookModel.Menu mMenu;

  public AdapterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivArrow, ConstraintLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivArrow = ivArrow;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the concrete binding, which stores the value and schedules a rebind; a null argument
   * is allowed.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setMenu(@Nullable BookModel.Menu menu);

  @Nullable
  public BookModel.Menu getMenu() {
    return mMenu;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_menu2 and returns the binding instance the library created
    // for it; attachToRoot true adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_menu2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_menu2, null, false, component);
  }

  public static AdapterMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, which is expected to be the root of an adapter_menu2 layout.
    return (AdapterMenuBinding) ViewDataBinding.bind(component, view, R.layout.adapter_menu2);
  }
}
