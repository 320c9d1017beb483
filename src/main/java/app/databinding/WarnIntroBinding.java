/*
 * Collects typed references to the twenty views of the fragment_warn_intro layout. These are a
 * title bar, a container, a scroll view, cover and play images, a video player, headline,
 * description and footer texts, four labels and seven icons. The constructor only stores them.
 * Nothing is bound, so there is no variable or rebind logic. Static factories inflate or bind the
 * layout, with the short overloads supplying DataBindingUtil's default component before delegating
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class WarnIntroBinding extends ViewDataBinding {
  @NonNull
  public final TitleView bar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * The video player view is only referenced here. This class does not configure or start it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final TextView footerText;

  /**
   * The parameters are positional and many share a type, so swapping two ImageView or TextView
   * arguments would still compile but store the wrong view. Note that iconThird to iconSeventh
   * come after the four labels, not after iconSecond.
   */
  public WarnIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView bar, RelativeLayout container, ImageView coverImage, ImageView playImage,
      TextView descriptionText, StandardGSYVideoPlayer videoPlayer, NestedScrollView scrollView,
      TextView headlineText, ImageView iconFirst, ImageView iconSecond, TextView labelFirst,
      TextView labelSecond, TextView labelThird, TextView labelFourth, ImageView iconThird,
      ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, ImageView iconSeventh,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.container = container;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.descriptionText = descriptionText;
    this.videoPlayer = videoPlayer;
    this.scrollView = scrollView;
    this.headlineText = headlineText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.footerText = footerText;
  }

  @NonNull
  public static WarnIntroBinding inflate(@NonNull final LayoutInflater inflater) {
    // Detached inflate, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnIntroBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent. false only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnIntroBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Passes the layout resource id so inflateInternal creates the binding for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarnIntroBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_intro, null, false, component);
  }

  public static WarnIntroBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnIntroBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (WarnIntroBinding)ViewDataBinding.bind(component, view, R.layout.fragment_warn_intro);
  }
}
