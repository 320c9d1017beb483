package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.AutoNestScrollView;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import org.libpag.PAGView;

/**
 * Binding for R.layout.fragment_home. The class name ends in 2 but the layout id has no suffix, so
 * look it up by the id. The views come from several libraries: a Banner, a GSY video player, PAG
 * animation views and a SmartRefreshLayout.
 */
public abstract class HomeFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final AutoNestScrollView autoScrollView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final CardView cardView;

  /**
   * menuItemOne to menuItemFive are nested LayoutGenMyFunBinding objects for included layouts, not
   * views. Reach their child views through each binding.
   */
  @NonNull
  public final LayoutGenMyFunBinding menuItemOne;

  @NonNull
  public final LayoutGenMyFunBinding menuItemTwo;

  @NonNull
  public final LayoutGenMyFunBinding menuItemThree;

  @NonNull
  public final LayoutGenMyFunBinding menuItemFour;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View divider;

  /**
   * effectAnimA, effectAnimB, pagBadge and pagOverlay are four separate PAGView instances. Each
   * one is started and stopped on its own.
   */
  @NonNull
  public final PAGView effectAnimA;

  @NonNull
  public final PAGView effectAnimB;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The refresh layout and the nested scroll view are distinct fields. Scroll and refresh handling
   * have to name the right one.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout subActionLayout;

  @NonNull
  public final PAGView pagBadge;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final PAGView pagOverlay;

  @NonNull
  public final RelativeLayout leftPanel;

  /**
   * menuItemFive comes late in the argument list, away from menuItemOne to menuItemFour. Keep that
   * position when passing arguments.
   */
  @NonNull
  public final LayoutGenMyFunBinding menuItemFive;

  @NonNull
  public final CustomImageView coverImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Each argument is assigned to the field of the same name. Many share a type: nine TextView
   * labels, three RecyclerViews, five LayoutGenMyFunBinding items and four PAGViews. So a swapped
   * argument still compiles and silently binds the wrong view.
   */
  public HomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AutoNestScrollView autoScrollView, Banner bannerView, RelativeLayout topLayout,
      LinearLayout infoLayout, RelativeLayout listLayout, TextView nameText, TextView descText,
      StandardGSYVideoPlayer videoPlayer, CardView cardView, LayoutGenMyFunBinding menuItemOne,
      LayoutGenMyFunBinding menuItemTwo, LayoutGenMyFunBinding menuItemThree,
      LayoutGenMyFunBinding menuItemFour, ConstraintLayout contentLayout, ImageView avatarImage,
      ImageView badgeImage, View divider, PAGView effectAnimA, PAGView effectAnimB,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
      ConstraintLayout bottomLayout, SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      EditText searchEdit, TextView statusText, LinearLayout actionLayout,
      LinearLayout subActionLayout, PAGView pagBadge, TextView labelText1, TextView labelText2,
      TextView labelText3, TextView labelText4, TextView labelText5, TextView labelText6,
      TextView labelText7, TextView labelText8, TextView labelText9, RelativeLayout rightPanel,
      PAGView pagOverlay, RelativeLayout leftPanel, LayoutGenMyFunBinding menuItemFive,
      CustomImageView coverImage, LinearLayout footerLayout) {
    // The superclass receives the root view and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollView = autoScrollView;
    this.bannerView = bannerView;
    this.topLayout = topLayout;
    this.infoLayout = infoLayout;
    this.listLayout = listLayout;
    this.nameText = nameText;
    this.descText = descText;
    this.videoPlayer = videoPlayer;
    this.cardView = cardView;
    this.menuItemOne = menuItemOne;
    this.menuItemTwo = menuItemTwo;
    this.menuItemThree = menuItemThree;
    this.menuItemFour = menuItemFour;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.effectAnimA = effectAnimA;
    this.effectAnimB = effectAnimB;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchEdit = searchEdit;
    this.statusText = statusText;
    this.actionLayout = actionLayout;
    this.subActionLayout = subActionLayout;
    this.pagBadge = pagBadge;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.rightPanel = rightPanel;
    this.pagOverlay = pagOverlay;
    this.leftPanel = leftPanel;
    this.menuItemFive = menuItemFive;
    this.coverImage = coverImage;
    this.footerLayout = footerLayout;
  }

  /**
   * Binds an inflated fragment_home view using the default component.
   */
  public static HomeFragmentBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding2 bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_home; any other layout id gives a different
    // binding type.
    return (HomeFragmentBinding2)bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static HomeFragmentBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false.
   */
  @NonNull
  public static HomeFragmentBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentBinding2)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so it is not attached and gets no parent layout params.
    return (HomeFragmentBinding2)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
