/*
 * Holds typed references to five views of the fragment_persion_detail layout and three bindable
 * variables: a following flag, a DynamicPersionModel.Result and a LifecycleOwner. Values enter
 * through abstract setters, and getters read them back from the m-prefixed fields. Static
 * factories inflate the layout or bind an existing view, using DataBindingUtil's default component
 * when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.model.DynamicPersionModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class PersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Boxed, so it is null rather than false until setFollowing runs. Unboxing getFollowing() before
   * then throws NullPointerException.
   */
  @Bindable
  public Boolean mFollowing;

  @Bindable
  public DynamicPersionModel.Result mPerson;

  /**
   * Null until setLifecycleSource is called. getLifecycleSource returns this field as is.
   */
  @Bindable
  public androidx.lifecycle.LifecycleOwner mLifecycleSource;

  /**
   * The five view arguments are assigned to the same-named fields after the base constructor has
   * received the component, root view and local field count.
   */
  public PersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton followButton, PPImageView avatarImage, TabLayout tabLayout, TitleView titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setFollowing(@Nullable Boolean following);

  @Nullable
  public Boolean getFollowing() {
    return mFollowing;
  }

  public abstract void setLifecycleSource(@Nullable androidx.lifecycle.LifecycleOwner lifecycleSource);

  @Nullable
  public androidx.lifecycle.LifecycleOwner getLifecycleSource() {
    return mLifecycleSource;
  }

  /**
   * Abstract; getPerson reflects only what the implementation stores in mPerson, and returns null
   * before the first call.
   */
  public abstract void setPerson(@Nullable DynamicPersionModel.Result person);

  @Nullable
  public DynamicPersionModel.Result getPerson() {
    return mPerson;
  }

  @NonNull
  public static PersonDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads pass fragment_persion_detail to inflateInternal, which returns the
    // binding typed as PersonDetailBinding.
    return ViewDataBinding.<PersonDetailBinding>inflateInternal(inflater, R.layout.fragment_persion_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonDetailBinding>inflateInternal(inflater, R.layout.fragment_persion_detail, null, false, component);
  }

  /**
   * Default-component form; the view must come from fragment_persion_detail.
   */
  public static PersonDetailBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonDetailBinding bindFromView(@NonNull View view, @Nullable Object component) {
    return (PersonDetailBinding)bind(component, view, R.layout.fragment_persion_detail);
  }
}
