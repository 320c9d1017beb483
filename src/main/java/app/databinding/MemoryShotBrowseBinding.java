package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_main.R;

/**
 * Binds fragment_memory_shot_browse with two String variables, title and video URL. Each has its
 * own abstract setter.
 */
public abstract class MemoryShotBrowseBinding extends ViewDataBinding {
  @n0_2
  public final TextView counterText;

  @n0_2
  public final ConstraintLayout playerContainer;

  @n0_2
  public final ConstraintLayout controlsContainer;

  @n0_2
  public final RelativeLayout overlay;

  @n0_2
  public final TextView durationText;

  @n0_2
  public final TextView positionText;

  @n0_2
  public final ImageView previewImage;

  @n0_2
  public final ImageView coverImage;

  @n0_2
  public final SeekBar progressBar;

  @n0_2
  public final Button playButton;

  @n0_2
  public final LinearLayout controlsBar;

  @n0_2
  public final VideoView videoView;

  /**
   * Holds the last value passed to setTitle, or null before the first call.
   */
  @Bindable
  public String mTitle;

  /**
   * Holds the last value passed to setVideoUrl, or null before the first call.
   */
  @Bindable
  public String mVideoUrl;

  /**
   * Twelve views in a fixed order. Several arguments share a type (TextView, ImageView,
   * ConstraintLayout), so swapping them compiles but binds the wrong view.
   */
  public MemoryShotBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterText, ConstraintLayout playerContainer,
      ConstraintLayout controlsContainer, RelativeLayout overlay, TextView durationText,
      TextView positionText, ImageView previewImage, ImageView coverImage, SeekBar progressBar,
      Button playButton, LinearLayout controlsBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.playerContainer = playerContainer;
    this.controlsContainer = controlsContainer;
    this.overlay = overlay;
    this.durationText = durationText;
    this.positionText = positionText;
    this.previewImage = previewImage;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.playButton = playButton;
    this.controlsBar = controlsBar;
    this.videoView = videoView;
  }

  public abstract void setTitle(@p0_2 String title);

  public abstract void setVideoUrl(@p0_2 String videoUrl);

  @p0_2
  public String getTitle() {
    return mTitle;
  }

  @p0_2
  public String getVideoUrl() {
    return mVideoUrl;
  }

  @n0_2
  public static MemoryShotBrowseBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static MemoryShotBrowseBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // Inflates fragment_memory_shot_browse. attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<MemoryShotBrowseBinding>inflateInternal(inflater, R.layout.fragment_memory_shot_browse, root, attachToRoot, component);
  }

  @n0_2
  public static MemoryShotBrowseBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static MemoryShotBrowseBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // The result is detached, so the caller must add its root to a parent.
    return ViewDataBinding.<MemoryShotBrowseBinding>inflateInternal(inflater, R.layout.fragment_memory_shot_browse, null, false, component);
  }

  public static MemoryShotBrowseBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryShotBrowseBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must be the root of fragment_memory_shot_browse.
    return (MemoryShotBrowseBinding)bind(component, view, R.layout.fragment_memory_shot_browse);
  }
}
