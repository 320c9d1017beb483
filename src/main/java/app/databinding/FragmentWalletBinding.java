/*
 * Abstract data-binding class for the R.layout.fragment_wallet layout. It keeps final references
 * to seven views of that layout and one bindable WalletModel.Info, and a concrete subclass
 * supplies the setter. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() down to the deprecated
 * overloads.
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

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.WalletModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ItemSettingNextBinding topContent;

  @NonNull
  public final ItemSettingNextBinding bottomContent;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView hintText;

  /**
   * Backing field that getInfo returns directly. Nothing in this class assigns it, so it stays
   * null until setInfo's implementation or another writer sets it.
   */
  @Bindable
  public WalletModel.Info mInfo;

  /**
   * Only stores the view references it is given, and they must be the matching views of the
   * layout. The superclass records the component, the root view and the count of observed fields.
   */
  public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton leftButton, MaterialButton rightButton, View divider,
      ItemSettingNextBinding topContent, ItemSettingNextBinding bottomContent,
      TitleView titleView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.divider = divider;
    this.topContent = topContent;
    this.bottomContent = bottomContent;
    this.titleView = titleView;
    this.hintText = hintText;
  }

  public abstract void setInfo(@Nullable WalletModel.Info info);

  @Nullable
  public WalletModel.Info getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the layout is inflated with a null
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast expects inflateInternal to build the binding generated for
    // R.layout.fragment_wallet. Any other binding type would make this line throw
    // ClassCastException.
    return (FragmentWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_wallet layout, because the bound result is
   * cast to this type.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentWalletBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_wallet);
  }
}
