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

/**
 * Base binding for R.layout.fragment_im. It has no layout variable, and itemOne to itemFour are
 * nested ImgTextBinding instances rather than plain views.
 */
public abstract class ImBinding extends ViewDataBinding {

  @e.n0_2
  public final ConstraintLayout contentLayout;

  @e.n0_2
  public final EmptyGroup emptyGroup;

  @e.n0_2
  public final ImageView firstImage;

  @e.n0_2
  public final ImageView secondImage;

  /**
   * Four fields of the same ImgTextBinding type. Swapped constructor arguments still compile but
   * attach the wrong item.
   */
  @e.n0_2
  public final ImgTextBinding itemOne;

  @e.n0_2
  public final ImgTextBinding itemTwo;

  @e.n0_2
  public final ImgTextBinding itemThree;

  @e.n0_2
  public final ImgTextBinding itemFour;

  @e.n0_2
  public final LinearLayout bottomBar;

  @e.n0_2
  public final TabLayout tabLayout;

  @e.n0_2
  public final TitleView titleView;

  @e.n0_2
  public final TextView emptyText;

  @e.n0_2
  public final ViewPager2 viewPager;

  /**
   * Arguments must follow field order. The two ImageViews and the four ImgTextBinding items are
   * same-typed neighbours, so the compiler cannot catch a swap.
   */
  public ImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, EmptyGroup emptyGroup, ImageView firstImage,
      ImageView secondImage, ImgTextBinding itemOne, ImgTextBinding itemTwo,
      ImgTextBinding itemThree, ImgTextBinding itemFour, LinearLayout bottomBar,
      TabLayout tabLayout, TitleView titleView, TextView emptyText, ViewPager2 viewPager) {
    // _localFieldCount is passed through and sets how many observable fields the base can track.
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

  @e.n0_2
  public static ImBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static ImBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 Object bindingComponent) {
    // Inflated with no parent and no attach, so a container's layout params are not applied.
    return ViewDataBinding.<ImBinding>inflateInternal(inflater, R.layout.fragment_im, null, false, bindingComponent);
  }

  @e.n0_2
  public static ImBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static ImBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root,
      boolean attachToRoot, @e.p0_2 Object bindingComponent) {
    return ViewDataBinding.<ImBinding>inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, bindingComponent);
  }

  public static ImBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinding bind(@e.n0_2 View view, @e.p0_2 Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_im.
    return (ImBinding)bind(bindingComponent, view, R.layout.fragment_im);
  }
}
