/*
 * Binds the memory-shot browse fragment layout, a video screen with a VideoView, a seek bar, a
 * play button, position and duration texts, cover and preview images, and a counter text. Two
 * bindable strings, a title and a video URL, are written only through abstract setters that a
 * concrete subclass implements; the getters read them back. The static inflate overloads create
 * fragment_memory_shot_browse, and bind attaches to an existing view of it. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent().
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class MemoryShotBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final Button playButton;

  @NonNull
  public final LinearLayout controlsBar;

  @NonNull
  public final VideoView videoView;

  @Bindable
  public String mTitle;

  @Bindable
  public String mVideoUrl;

  /**
   * Takes twelve views and stores each in the matching final field. The subclass must keep this
   * exact order, because several parameters share a type (three TextViews, two ConstraintLayouts,
   * two ImageViews) and a swap would still compile.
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

  /**
   * Implemented by the subclass; getTitle returns whatever that implementation stores in mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Same contract as setTitle, for mVideoUrl and getVideoUrl.
   */
  public abstract void setVideoUrl(@Nullable String videoUrl);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getVideoUrl() {
    return mVideoUrl;
  }

  @NonNull
  public static MemoryShotBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoryShotBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads fragment_memory_shot_browse with the given component, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MemoryShotBrowseBinding>inflateInternal(inflater, R.layout.fragment_memory_shot_browse, root, attachToRoot, component);
  }

  @NonNull
  public static MemoryShotBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoryShotBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<MemoryShotBrowseBinding>inflateInternal(inflater, R.layout.fragment_memory_shot_browse, null, false, component);
  }

  public static MemoryShotBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryShotBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_memory_shot_browse layout for the cast to hold.
    return (MemoryShotBrowseBinding)bind(component, view, R.layout.fragment_memory_shot_browse);
  }
}
