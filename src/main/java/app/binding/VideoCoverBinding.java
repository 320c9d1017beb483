package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * View binding for video_layout_cover. All nineteen children are required, and bind fails on the
 * first one it cannot find.
 */
public final class VideoCoverBinding implements m4.c_2 {
  @e.n0_2
  public final RelativeLayout rootView;

  @e.n0_2
  public final ImageView back;

  @e.n0_2
  public final ImageView backTiny;

  @e.n0_2
  public final ProgressBar bottomProgressbar;

  @e.n0_2
  public final TextView current;

  @e.n0_2
  public final ImageView fullscreen;

  @e.n0_2
  public final LinearLayout layoutBottom;

  @e.n0_2
  public final LinearLayout layoutTop;

  @e.n0_2
  public final ENDownloadView loading;

  @e.n0_2
  public final ImageView lockScreen;

  @e.n0_2
  public final SeekBar progress;

  @e.n0_2
  public final ImageView smallClose;

  @e.n0_2
  public final ENPlayView start;

  @e.n0_2
  public final FrameLayout surfaceContainer;

  @e.n0_2
  public final RelativeLayout thumb;

  @e.n0_2
  public final ImageView thumbImage;

  @e.n0_2
  public final TextView title;

  @e.n0_2
  public final TextView toogleDanmaku;

  @e.n0_2
  public final TextView total;

  /**
   * The views are stored as given, with no checks. Use bind to get them looked up and verified.
   */
  public VideoCoverBinding(@e.n0_2 RelativeLayout rootView, @e.n0_2 ImageView back,
      @e.n0_2 ImageView backTiny, @e.n0_2 ProgressBar bottomProgressbar,
      @e.n0_2 TextView current, @e.n0_2 ImageView fullscreen,
      @e.n0_2 LinearLayout layoutBottom, @e.n0_2 LinearLayout layoutTop,
      @e.n0_2 ENDownloadView loading, @e.n0_2 ImageView lockScreen,
      @e.n0_2 SeekBar progress, @e.n0_2 ImageView smallClose, @e.n0_2 ENPlayView start,
      @e.n0_2 FrameLayout surfaceContainer, @e.n0_2 RelativeLayout thumb,
      @e.n0_2 ImageView thumbImage, @e.n0_2 TextView title, @e.n0_2 TextView toogleDanmaku,
      @e.n0_2 TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.toogleDanmaku = toogleDanmaku;
    this.total = total;
  }

  @Override
  @e.n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @e.n0_2
  public static VideoCoverBinding inflate(@e.n0_2 LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @e.n0_2
  public static VideoCoverBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps root as the inflated view.
    // With true, LayoutInflater returns the parent instead.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.n0_2
  public static VideoCoverBinding bind(@e.n0_2 View rootView) {
    // on the first missing child, id holds its resource id for the error message
    int id;
    // The labelled block lets any failed lookup skip the return. Lookup order decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.back;
      // A null result is treated as the view being absent. A view of another type fails the cast
      // with ClassCastException.
      ImageView back = (ImageView) m4.d_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) m4.d_2.a(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) m4.d_2.a(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) m4.d_2.a(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) m4.d_2.a(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) m4.d_2.a(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) m4.d_2.a(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = (ENDownloadView) m4.d_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) m4.d_2.a(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) m4.d_2.a(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) m4.d_2.a(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = (ENPlayView) m4.d_2.a(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) m4.d_2.a(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) m4.d_2.a(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) m4.d_2.a(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m4.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toogle_danmaku;
      TextView toogleDanmaku = (TextView) m4.d_2.a(rootView, id);
      if (toogleDanmaku == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) m4.d_2.a(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideoCoverBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose,
          start, surfaceContainer, thumb, thumbImage, title, toogleDanmaku, total);
    }
    // getResourceName yields the full name, for example "package:id/back" when the back view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get a fully populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
