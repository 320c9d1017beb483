/*
 * Describes the fragment_gen_my screen. An app bar holds a header card with a PPImageView avatar
 * and a name text. An info area has follow and fans texts beside two DragViews, and there are
 * seven numbered stat texts. A TabLayout sits above a ViewPager2, all under a title view. One
 * bindable GenOnePersionInfoModel is held alongside these views, stored through the abstract
 * setPersonInfo and read through getPersonInfo. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with the fragment_gen_my layout, and the bind overloads wrap an
 * existing root of that layout. The one-argument forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.DragView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class GenMyBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final PPImageView avatarImage;

  @androidx.annotation.NonNull
  public final CardView headerCard;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final ConstraintLayout infoLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView followText;

  @androidx.annotation.NonNull
  public final DragView firstDragView;

  @androidx.annotation.NonNull
  public final TextView fansText;

  @androidx.annotation.NonNull
  public final DragView secondDragView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  /**
   * The seven stat texts are separate fields numbered 1 to 7 in constructor order. The constructor
   * assigns them by position, so swapping arguments would silently swap the views.
   */
  @androidx.annotation.NonNull
  public final TextView statText1;

  @androidx.annotation.NonNull
  public final TextView statText2;

  @androidx.annotation.NonNull
  public final TextView statText3;

  @androidx.annotation.NonNull
  public final TextView statText4;

  @androidx.annotation.NonNull
  public final TextView statText5;

  @androidx.annotation.NonNull
  public final TextView statText6;

  @androidx.annotation.NonNull
  public final TextView statText7;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until a person model is stored; getPersonInfo returns this field directly.
   */
  @Bindable
  public GenOnePersionInfoModel mPersonInfo;

  /**
   * All twenty view references arrive in a fixed order and are kept in final fields. The
   * constructor does no lookup or checking of its own.
   */
  public GenMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, PPImageView avatarImage, CardView headerCard, TextView nameText,
      ConstraintLayout infoLayout, ConstraintLayout bottomLayout, TextView followText,
      DragView firstDragView, TextView fansText, DragView secondDragView, TabLayout tabLayout,
      TitleView titleView, TextView statText1, TextView statText2, TextView statText3,
      TextView statText4, TextView statText5, TextView statText6, TextView statText7,
      ViewPager2 viewPager) {
    // The base class must be constructed first. It receives the binding component, the root view
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.headerCard = headerCard;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.followText = followText;
    this.firstDragView = firstDragView;
    this.fansText = fansText;
    this.secondDragView = secondDragView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
    this.statText5 = statText5;
    this.statText6 = statText6;
    this.statText7 = statText7;
    this.viewPager = viewPager;
  }

  /**
   * Abstract and accepts null. The implementing subclass decides how the model is stored and
   * applied.
   */
  public abstract void setPersonInfo(@androidx.annotation.Nullable GenOnePersionInfoModel personInfo);

  @androidx.annotation.Nullable
  public GenOnePersionInfoModel getPersonInfo() {
    return mPersonInfo;
  }

  @androidx.annotation.NonNull
  public static GenMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GenMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates detached, with no parent and no attach, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<GenMyBinding>inflateInternal(inflater, R.layout.fragment_gen_my, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static GenMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GenMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With a root and attachToRoot false, the root only supplies layout parameters; with true, the
    // view is also added to it.
    return ViewDataBinding.<GenMyBinding>inflateInternal(inflater, R.layout.fragment_gen_my, root, attachToRoot, bindingComponent);
  }

  public static GenMyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenMyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Resolves the binding registered for fragment_gen_my on this view and casts it. A view from
    // another layout makes the cast fail.
    return (GenMyBinding)bind(bindingComponent, view, R.layout.fragment_gen_my);
  }
}
