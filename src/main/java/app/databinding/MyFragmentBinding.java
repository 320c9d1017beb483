/*
 * Gives typed access to the views of the fragment_my layout, including five nested bindings for
 * included layouts. It also declares four bindable variables, a user info model and three strings.
 * Their setters are abstract and fall to a concrete subclass, while the getters only return the
 * fields. Static inflate and bind methods pass the fragment_my layout id to ViewDataBinding, with
 * DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class MyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * This is the binding of an included layout, not a plain view, so the included views and
   * variables are reached through it. statLeft, statCenter and statRight share one included layout
   * type but are separate instances.
   */
  @NonNull
  public final LayoutMyDoubleTextBinding statLeft;

  @NonNull
  public final LayoutMyDoubleTextBinding statCenter;

  @NonNull
  public final LayoutMyDoubleTextBinding statRight;

  /**
   * menuFirst and menuSecond are two inclusions of the same layout, each with its own binding
   * object.
   */
  @NonNull
  public final LayoutHomeFunBinding menuFirst;

  @NonNull
  public final LayoutHomeFunBinding menuSecond;

  /**
   * A custom image view from the shared widget library; the other image slot, badge, is a plain
   * ImageView.
   */
  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView fansText;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public UserModel.UserInfo mUserInfo;

  @Bindable
  public String mRemark;

  @Bindable
  public String mFansNum;

  @Bindable
  public String mFollowNum;

  public MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout bottomLayout, LayoutMyDoubleTextBinding statLeft,
      LayoutMyDoubleTextBinding statCenter, LayoutMyDoubleTextBinding statRight,
      LayoutHomeFunBinding menuFirst, LayoutHomeFunBinding menuSecond, PPImageView avatar,
      ImageView badge, LinearLayout walletLayout, LinearLayout orderLayout, TabLayout tabLayout,
      TitleView titleView, TextView nameText, AppCompatTextView fansText,
      AppCompatTextView followText, AppCompatTextView balanceText, ViewPager2 viewPager) {
    // The remaining arguments are stored one to one in the final fields, in the order the
    // constructor lists them.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.statLeft = statLeft;
    this.statCenter = statCenter;
    this.statRight = statRight;
    this.menuFirst = menuFirst;
    this.menuSecond = menuSecond;
    this.avatar = avatar;
    this.badge = badge;
    this.walletLayout = walletLayout;
    this.orderLayout = orderLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.nameText = nameText;
    this.fansText = fansText;
    this.followText = followText;
    this.balanceText = balanceText;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: a concrete subclass decides how a new value reaches the views and what change notice
   * it sends.
   */
  public abstract void setUserInfo(@Nullable UserModel.UserInfo userInfo);

  @Nullable
  public UserModel.UserInfo getUserInfo() {
    // Returns the field as last assigned, and null before any assignment; the other three getters
    // behave the same way.
    return mUserInfo;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  public abstract void setFansNum(@Nullable String fansNum);

  @Nullable
  public String getFansNum() {
    return mFansNum;
  }

  public abstract void setFollowNum(@Nullable String followNum);

  @Nullable
  public String getFollowNum() {
    return mFollowNum;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static MyFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (MyFragmentBinding)bind(component, view, R.layout.fragment_my);
  }
}
