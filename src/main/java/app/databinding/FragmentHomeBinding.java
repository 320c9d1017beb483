/*
 * Exposes the views of R.layout.fragment_home as final fields of a data binding, so the fragment
 * can work with the banner, video player, search fields, refresh layout, lists and PAG animation
 * views directly. The constructor only stores the views it is given, in parameter order, and does
 * no lookup of its own. The static bindView and inflateView overloads all end in
 * ViewDataBinding.bind or inflateInternal with the fragment_home id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * An AutoNestScrollView from the common widget module. The layout also has sectionSearch, a
   * separate NestedScrollView, so scroll handling must target the right one.
   */
  @NonNull
  public final AutoNestScrollView autoNestScrollView;

  /**
   * Typed as a Banner from the com.youth.banner library, so drive it through that library's API.
   */
  @NonNull
  public final Banner vp2HeadImage;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final LinearLayout barRootLinear;

  @NonNull
  public final RelativeLayout searchRoot;

  /**
   * searchEditTv is a TextView, unlike searchEditText further down, which is the EditText that
   * accepts typed input.
   */
  @NonNull
  public final TextView searchEditTv;

  @NonNull
  public final TextView descText;

  /**
   * Only a reference is stored here; nothing in this class starts, pauses or releases the player.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final CardView funCardView;

  /**
   * calcRelationItem to yunShiItem are nested LayoutGenMyFunBinding objects for included layouts, not
   * views. Reach their child views through each binding.
   */
  @NonNull
  public final LayoutGenMyFunBinding calcRelationItem;

  @NonNull
  public final LayoutGenMyFunBinding infoGenItem;

  @NonNull
  public final LayoutGenMyFunBinding searchGenItem;

  @NonNull
  public final LayoutGenMyFunBinding section3VisitGod;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView badgeImage;

  /**
   * divider and scrollAnchor are typed as plain View, so only base View calls are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * defaultMessage, horn, section3HallTipLogo and section3SearchGenLogo are four separate PAGView instances. Each
   * one is started and stopped on its own.
   */
  @NonNull
  public final PAGView defaultMessage;

  @NonNull
  public final PAGView horn;

  /**
   * These are three separate RecyclerViews, and each needs its own adapter and layout manager;
   * none is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerGenList;

  @NonNull
  public final RecyclerView searchGenListView;

  @NonNull
  public final RecyclerView recyclerSurnameInfo;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * No refresh or load-more listener is attached in this class, so the caller must set them on
   * this SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView sectionSearch;

  /**
   * This is the only EditText among these fields, so read search input from here rather than from
   * searchEditTv.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayout starMessageLayout;

  @NonNull
  public final LinearLayout subActionLayout;

  @NonNull
  public final PAGView section3HallTipLogo;

  /**
   * labelText1 to labelText9 are consecutive TextView fields with no labelText8. textMoreGen sits
   * in the slot between labelText7 and labelText9, both in the fields and in the constructor.
   */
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
  public final TextView textMoreGen;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final PAGView section3SearchGenLogo;

  @NonNull
  public final RelativeLayout leftPanel;

  /**
   * yunShiItem comes late in the argument list, away from calcRelationItem to section3VisitGod. Keep that
   * position when passing arguments.
   */
  @NonNull
  public final LayoutGenMyFunBinding yunShiItem;

  /**
   * A CustomImageView from the common widget module rather than a plain ImageView.
   */
  @NonNull
  public final CustomImageView coverImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView textEnterGen;

  /**
   * Four ImageView fields follow in a row. Because they share a type, a swap among them in the
   * constructor call compiles without error.
   */
  @NonNull
  public final ImageView imageStartAncestralHall;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageGenUpWeb;

  @NonNull
  public final ImageView imageCreateBook;

  @NonNull
  public final View scrollAnchor;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoNestScrollView autoNestScrollView, Banner vp2HeadImage, RelativeLayout searchBar,
      LinearLayout barRootLinear, RelativeLayout searchRoot, TextView searchEditTv, TextView descText,
      StandardGSYVideoPlayer detailPlayer, CardView funCardView, LayoutGenMyFunBinding calcRelationItem,
      LayoutGenMyFunBinding infoGenItem, LayoutGenMyFunBinding searchGenItem,
      LayoutGenMyFunBinding section3VisitGod, ConstraintLayout contentLayout, ImageView btnPlay,
      ImageView badgeImage, View divider, PAGView defaultMessage, PAGView horn,
      RecyclerView recyclerGenList, RecyclerView searchGenListView, RecyclerView recyclerSurnameInfo,
      ConstraintLayout bottomLayout, SmartRefreshLayout refreshLayout, NestedScrollView sectionSearch,
      EditText searchEditText, TextView searchBtn, LinearLayout starMessageLayout,
      LinearLayout subActionLayout, PAGView section3HallTipLogo, TextView labelText1, TextView labelText2,
      TextView labelText3, TextView labelText4, TextView labelText5, TextView labelText6,
      TextView labelText7, TextView textMoreGen, TextView labelText9, RelativeLayout rightPanel,
      PAGView section3SearchGenLogo, RelativeLayout leftPanel, LayoutGenMyFunBinding yunShiItem,
      CustomImageView coverImage, LinearLayout footerLayout,
      TextView textEnterGen, ImageView imageStartAncestralHall, ImageView imageMessage,
      ImageView imageGenUpWeb, ImageView imageCreateBook, View scrollAnchor) {
    // The super call must come first. ViewDataBinding records the binding component and root view
    // before the fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoNestScrollView = autoNestScrollView;
    this.vp2HeadImage = vp2HeadImage;
    this.searchBar = searchBar;
    this.barRootLinear = barRootLinear;
    this.searchRoot = searchRoot;
    this.searchEditTv = searchEditTv;
    this.descText = descText;
    this.detailPlayer = detailPlayer;
    this.funCardView = funCardView;
    this.calcRelationItem = calcRelationItem;
    this.infoGenItem = infoGenItem;
    this.searchGenItem = searchGenItem;
    this.section3VisitGod = section3VisitGod;
    this.contentLayout = contentLayout;
    this.btnPlay = btnPlay;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.defaultMessage = defaultMessage;
    this.horn = horn;
    this.recyclerGenList = recyclerGenList;
    this.searchGenListView = searchGenListView;
    this.recyclerSurnameInfo = recyclerSurnameInfo;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.sectionSearch = sectionSearch;
    this.searchEditText = searchEditText;
    this.searchBtn = searchBtn;
    this.starMessageLayout = starMessageLayout;
    this.subActionLayout = subActionLayout;
    this.section3HallTipLogo = section3HallTipLogo;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.textMoreGen = textMoreGen;
    this.labelText9 = labelText9;
    this.rightPanel = rightPanel;
    this.section3SearchGenLogo = section3SearchGenLogo;
    this.leftPanel = leftPanel;
    this.yunShiItem = yunShiItem;
    this.coverImage = coverImage;
    this.footerLayout = footerLayout;
    this.textEnterGen = textEnterGen;
    this.imageStartAncestralHall = imageStartAncestralHall;
    this.imageMessage = imageMessage;
    this.imageGenUpWeb = imageGenUpWeb;
    this.imageCreateBook = imageCreateBook;
    this.scrollAnchor = scrollAnchor;
  }

  public static FragmentHomeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind is the ViewDataBinding helper, and the cast to FragmentHomeBinding assumes view was
    // inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here or in the next method, with the fragment_home id fixed.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
