/*
 * Gives typed access to the views of the layout tuicalling_funcation_view_video_inviting: one
 * ImageView and one LinearLayout under a ConstraintLayout root. inflate creates the tree and hands
 * its root to bind. bind requires both children to be present before it builds the binding.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingFuncationViewVideoInvitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSwitchCamera;

  @NonNull
  public final LinearLayout llCancel;

  private TuicallingFuncationViewVideoInvitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSwitchCamera, @NonNull LinearLayout llCancel) {
    this.rootView = rootView;
    this.imgSwitchCamera = imgSwitchCamera;
    this.llCancel = llCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewVideoInvitingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFuncationViewVideoInvitingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_video_inviting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewVideoInvitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only two ids are checked, img_switch_camera and then ll_cancel. If both are absent, the
      // error names img_switch_camera.
      id = R.id.img_switch_camera;
      ImageView imgSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new TuicallingFuncationViewVideoInvitingBinding((ConstraintLayout) rootView,
          imgSwitchCamera, llCancel);
    }
    // The exception message is built from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
