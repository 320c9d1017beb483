/*
 * Holds the 18 required child views of the video cover layout plus its relative layout root. The
 * holder is created either by inflating the layout or by finding each child in an existing view.
 * bind looks up every child in a fixed order and stops at the first one missing, then throws with
 * that view's resource name, so a holder returned by bind never has a null reference. The fields
 * are final and set once by the constructor, and getRoot returns the root passed in.
 */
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

public final class VideoCoverBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView back;

  @androidx.annotation.NonNull
  public final ImageView backTiny;

  @androidx.annotation.NonNull
  public final ProgressBar bottomProgressbar;

  @androidx.annotation.NonNull
  public final TextView current;

  @androidx.annotation.NonNull
  public final ImageView fullscreen;

  @androidx.annotation.NonNull
  public final LinearLayout layoutBottom;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTop;

  /**
   * loading and start are custom view classes from an external view library. The layout must use
   * those classes (or subclasses) for the casts in bind to succeed.
   */
  @androidx.annotation.NonNull
  public final ENDownloadView loading;

  @androidx.annotation.NonNull
  public final ImageView lockScreen;

  @androidx.annotation.NonNull
  public final SeekBar progress;

  @androidx.annotation.NonNull
  public final ImageView smallClose;

  @androidx.annotation.NonNull
  public final ENPlayView start;

  @androidx.annotation.NonNull
  public final FrameLayout surfaceContainer;

  @androidx.annotation.NonNull
  public final RelativeLayout thumb;

  @androidx.annotation.NonNull
  public final ImageView thumbImage;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView toogleDanmaku;

  @androidx.annotation.NonNull
  public final TextView total;

  /**
   * Performs no checks of its own. bind is the path that guarantees every argument is non-null, so
   * a caller constructing this directly must supply all 19 views.
   */
  public VideoCoverBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView back,
      @androidx.annotation.NonNull ImageView backTiny, @androidx.annotation.NonNull ProgressBar bottomProgressbar,
      @androidx.annotation.NonNull TextView current, @androidx.annotation.NonNull ImageView fullscreen,
      @androidx.annotation.NonNull LinearLayout layoutBottom, @androidx.annotation.NonNull LinearLayout layoutTop,
      @androidx.annotation.NonNull ENDownloadView loading, @androidx.annotation.NonNull ImageView lockScreen,
      @androidx.annotation.NonNull SeekBar progress, @androidx.annotation.NonNull ImageView smallClose, @androidx.annotation.NonNull ENPlayView start,
      @androidx.annotation.NonNull FrameLayout surfaceContainer, @androidx.annotation.NonNull RelativeLayout thumb,
      @androidx.annotation.NonNull ImageView thumbImage, @androidx.annotation.NonNull TextView title, @androidx.annotation.NonNull TextView toogleDanmaku,
      @androidx.annotation.NonNull TextView total) {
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
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VideoCoverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters have no container to apply to and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VideoCoverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind runs on the root alone. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is checked before the holder is returned.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VideoCoverBinding bind(@androidx.annotation.NonNull View rootView) {
    // on the first missing child, id holds its resource id for the error message
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one in this
      // order is reported.
      id = R.id.back;
      // findChildViewById searches below rootView and never matches rootView itself. A view with
      // the right id but another class makes the cast throw ClassCastException instead of reaching
      // the break.
      ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // The cast to ENDownloadView requires the layout to declare that exact class or a subclass
      // for this id.
      ENDownloadView loading = (ENDownloadView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      // Same rule for ENPlayView: the view with id start must be of that class, or the cast
      // throws.
      ENPlayView start = (ENPlayView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // surfaceContainer must be a FrameLayout; another ViewGroup type with this id fails the
      // cast.
      FrameLayout surfaceContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, and must match the layout's spelling
      // exactly.
      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toogle_danmaku;
      // The lookup relies on the layout using the id toogle_danmaku exactly as spelled here.
      // Renaming it on either side makes bind throw.
      TextView toogleDanmaku = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toogleDanmaku == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed. The root cast additionally requires the layout's
      // root to be a RelativeLayout.
      return new VideoCoverBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose,
          start, surfaceContainer, thumb, thumbImage, title, toogleDanmaku, total);
    }
    // Runs only after a break. getResourceName turns the stored id into a readable name, and the
    // failure is raised as a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
