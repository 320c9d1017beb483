/*
 * Exposes the views of the fragment_setting_safe layout: a button, a title bar and three included
 * setting rows, each with its own ItemSettingNextBinding. It also holds a bound UserInfo variable.
 * Static factories inflate or bind the layout. The short ones fill in DataBindingUtil's default
 * component and then reach ViewDataBinding. setUserInfo is abstract, so how the user info reaches
 * the views is left to a subclass. getUserInfo only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class SettingSafeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Each include has its own binding object, so the views inside a row are reached through that
   * binding rather than directly from this class.
   */
  @NonNull
  public final ItemSettingNextBinding includeFirst;

  @NonNull
  public final ItemSettingNextBinding includeSecond;

  @NonNull
  public final ItemSettingNextBinding includeThird;

  @NonNull
  public final TitleView titleView;

  /**
   * Starts null because the constructor never sets it.
   */
  @Bindable
  public UserModel.UserInfo mUserInfo;

  public SettingSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ItemSettingNextBinding includeFirst,
      ItemSettingNextBinding includeSecond, ItemSettingNextBinding includeThird,
      TitleView titleView) {
    // Only stores the five references. The root and field count pass straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeFirst = includeFirst;
    this.includeSecond = includeSecond;
    this.includeThird = includeThird;
    this.titleView = titleView;
  }

  public abstract void setUserInfo(@Nullable UserModel.UserInfo userInfo);

  @Nullable
  public UserModel.UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static SettingSafeBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingSafeBinding inflateWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the parent immediately. false only borrows its
    // layout parameters.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSafeBinding inflateWithParentAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_safe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingSafeBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same detached inflation as inflateView, but with a caller-chosen component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_safe, null, false, component);
  }

  public static SettingSafeBinding bindView(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSafeBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (SettingSafeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setting_safe);
  }
}
