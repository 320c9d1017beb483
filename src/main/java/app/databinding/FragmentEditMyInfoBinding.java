/*
 * Binds the fragment_edit_my_info screen. It holds the root ConstraintLayout, a TitleView, a save
 * text view and two included setting rows, each wrapped in its own ItemSettingNextBinding: one for
 * the avatar and one for the nickname. The bindable variable is a UserModel.UserInfo, set through
 * a setter that a concrete subclass provides and returned unchanged by getUserInfo. Inflating and
 * binding are delegated to the data-binding library by layout id, with the component-less
 * overloads using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentEditMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding rather than a view, so callers reach the row's inner views through it; the
   * nickname row below works the same way.
   */
  @NonNull
  public final ItemSettingNextBinding layoutAvatar;

  @NonNull
  public final ItemSettingNextBinding layoutNickname;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSave;

  /**
   * Value stored by setUserInfo; null until then.
   */
  @Bindable
  public UserModel.UserInfo mUserInfo;

  public FragmentEditMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ItemSettingNextBinding layoutAvatar,
      ItemSettingNextBinding layoutNickname, TitleView titleView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutAvatar = layoutAvatar;
    this.layoutNickname = layoutNickname;
    this.titleView = titleView;
    this.tvSave = tvSave;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setUserInfo(@Nullable UserModel.UserInfo userInfo);

  @Nullable
  public UserModel.UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentEditMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_my_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_my_info, null, false, component);
  }

  public static FragmentEditMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_edit_my_info root for the library to build this binding.
    return (FragmentEditMyInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_my_info);
  }
}
