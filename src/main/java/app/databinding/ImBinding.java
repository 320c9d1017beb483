/*
 * Collects the views of the fragment_im layout: a ConstraintLayout content area, an EmptyGroup
 * with its empty text, two images, a bottom bar, a TabLayout paired with a ViewPager2, a title
 * view, and four included ImgTextBinding items. It declares no bindable variables, so it only
 * exposes views. The included items expose their own children through their own bindings. The
 * static inflate and bind methods all target fragment_im and fall back to DataBindingUtil's
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ImBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final EmptyGroup emptyGroup;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  /**
   * Each of the four items is a nested binding for an included layout, not a plain view. Its child
   * views are reached through that binding's own fields.
   */
  @androidx.annotation.NonNull
  public final ImgTextBinding itemOne;

  @androidx.annotation.NonNull
  public final ImgTextBinding itemTwo;

  @androidx.annotation.NonNull
  public final ImgTextBinding itemThree;

  @androidx.annotation.NonNull
  public final ImgTextBinding itemFour;

  @androidx.annotation.NonNull
  public final LinearLayout bottomBar;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores thirteen references by position, four of them nested bindings. The constructor does no
   * lookup, so each argument lands in the field at the same position.
   */
  public ImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, EmptyGroup emptyGroup, ImageView firstImage,
      ImageView secondImage, ImgTextBinding itemOne, ImgTextBinding itemTwo,
      ImgTextBinding itemThree, ImgTextBinding itemFour, LinearLayout bottomBar,
      TabLayout tabLayout, TitleView titleView, TextView emptyText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyGroup = emptyGroup;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.bottomBar = bottomBar;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ImBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates unattached with no parent, so the caller places the returned root.
    return ViewDataBinding.<ImBinding>inflateInternal(inflater, R.layout.fragment_im, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ImBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated tree to it; with false, the root
    // only lends layout parameters.
    return ViewDataBinding.<ImBinding>inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, bindingComponent);
  }

  public static ImBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Returns the binding mapped to fragment_im for this view. A root from another layout makes
    // the cast fail.
    return (ImBinding)bind(bindingComponent, view, R.layout.fragment_im);
  }
}
