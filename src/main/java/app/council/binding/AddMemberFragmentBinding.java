/*
 * Holds the views of the fragment_add_member layout plus two bindable variables, a presenter and a
 * view model, and creates itself by inflating or binding that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in the
 * base bind lookup. The overloads differ only in parent, attach flag and binding component. The
 * setters are abstract, and the getters only return the backing fields, so they read back whatever
 * a concrete setter stored.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BindingAdapters;
import com.ellario.app_council.R;
import com.ellario.app_council.viewModel.AddMemberViewModel;
import com.telsalix.app_bxy_common.widget.BxySpinner2;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class AddMemberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final BxySpinner2 spinner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TitleView titleView;

  /**
   * Backing field for the presenter variable; getPresenter returns it as stored, and it stays null
   * until a setter fills it.
   */
  @Bindable
  public BindingAdapters mPresenter;

  /**
   * Backing field for the view model variable, read back unchanged by getViewModel.
   */
  @Bindable
  public AddMemberViewModel mViewModel;

  /**
   * Receives views that are already resolved and stores them unchanged; _localFieldCount goes to
   * the base class, which sizes its observable-field listener slots from it.
   */
  public AddMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgSave, BxySpinner2 spinner, TextView tvTitle, TextView tvHint,
      TextView tvName, TextView tvPhone, TextView tvRelation, TextView tvRole,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.spinner = spinner;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelation = tvRelation;
    this.tvRole = tvRole;
    this.titleView = titleView;
  }

  public abstract void setPresenter(@Nullable BindingAdapters presenter);

  @Nullable
  public BindingAdapters getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  @Nullable
  public AddMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component and no parent, so the returned root view is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on fragment_add_member mapping to this binding type; root supplies layout
    // params and becomes the parent only when attachToRoot is true.
    return (AddMemberFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null root and attachToRoot false, so the inflated tree
    // stays detached.
    return (AddMemberFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_member, null, false, bindingComponent);
  }

  public static AddMemberFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_add_member, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMemberFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for view under fragment_add_member and casts the result to
    // this type.
    return (AddMemberFragmentBinding)bind(bindingComponent, view, R.layout.fragment_add_member);
  }
}
