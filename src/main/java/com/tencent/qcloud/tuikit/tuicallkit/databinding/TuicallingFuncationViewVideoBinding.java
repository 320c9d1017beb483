/*
 * Gives typed access to ten views of the layout tuicalling_funcation_view_video under a
 * ConstraintLayout root: ImageViews, LinearLayouts and TextViews. inflate builds the tree and
 * delegates to bind. bind resolves each id in turn and either builds the binding with all ten
 * views or throws, naming the first absent id. Callers then reach these views through the public
 * final fields instead of doing their own id lookups.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingFuncationViewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llOpenCamera;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvSpeaker;

  private TuicallingFuncationViewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCamera, @NonNull ImageView ivHandsfree, @NonNull ImageView ivMute,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llMute, @NonNull LinearLayout llOpenCamera,
      @NonNull ImageView switchCamera, @NonNull TextView tvMic, @NonNull TextView tvSpeaker) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.llOpenCamera = llOpenCamera;
    this.switchCamera = switchCamera;
    this.tvMic = tvMic;
    this.tvSpeaker = tvSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the root keeps no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is done by the explicit addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups run in the order below, and id always holds the one being tried. If only
      // ll_open_camera is absent, the first six succeed, the seventh breaks, and the last three
      // are never looked up.
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.ll_open_camera;
      LinearLayout llOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      // This is the last required view; passing this check is the only way to reach the
      // constructor call.
      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // Arguments must follow constructor order. Swapping two of the same type, such as the four
      // LinearLayouts, would still compile but would wire the wrong views to the fields.
      return new TuicallingFuncationViewVideoBinding((ConstraintLayout) rootView, imgCamera,
          ivHandsfree, ivMute, llHandsfree, llHangup, llMute, llOpenCamera, switchCamera, tvMic,
          tvSpeaker);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
