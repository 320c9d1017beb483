/*
 * Binds R.layout.tuicalling_floatwindow_layout, whose root is a LinearLayout with five required
 * children, one of them a RoundCornerImageView. inflate creates the tree and gives its root to
 * bind. bind finds every child in a fixed order before constructing the binding, so all fields of
 * a returned binding are non-null. The first missing child ends the call with a
 * NullPointerException naming its resource.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingFloatwindowLayoutBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatAudioView;

  @NonNull
  public final RoundCornerImageView imgFloatAvatar;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvFloatHint;

  @NonNull
  public final TextView tvFloatTime;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private TuicallingFloatwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView floatAudioView, @NonNull RoundCornerImageView imgFloatAvatar,
      @NonNull RelativeLayout rlVideoView, @NonNull TextView tvFloatHint,
      @NonNull TextView tvFloatTime) {
    this.rootView = rootView;
    this.floatAudioView = floatAudioView;
    this.imgFloatAvatar = imgFloatAvatar;
    this.rlVideoView = rlVideoView;
    this.tvFloatHint = tvFloatHint;
    this.tvFloatTime = tvFloatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent without attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards, so bind always receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.tuicalling_floatwindow_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was not
    // found.
    missingId: {
      id = R.id.float_audioView;
      ImageView floatAudioView = ViewBindings.findChildViewById(rootView, id);
      if (floatAudioView == null) {
        break missingId;
      }

      id = R.id.img_float_avatar;
      // The generic lookup result is cast to RoundCornerImageView on assignment; a view with this
      // id of another type throws ClassCastException here.
      RoundCornerImageView imgFloatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatAvatar == null) {
        break missingId;
      }

      id = R.id.rl_video_view;
      RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.tv_float_hint;
      TextView tvFloatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatHint == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If rl_video_view and tv_float_time are both absent, only
      // rl_video_view is reported.
      id = R.id.tv_float_time;
      TextView tvFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TuicallingFloatwindowLayoutBinding((LinearLayout) rootView, floatAudioView,
          imgFloatAvatar, rlVideoView, tvFloatHint, tvFloatTime);
    }
    // Reached only after a break; the numeric id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
