/*
 * Gives typed access to six children of the layout tuicalling_group_user_layout, among them a
 * TUIVideoView and a RoundCornerImageView. The single inflate overload inflates the layout
 * directly into a caller-supplied parent, and the binding's root is that parent. getRoot therefore
 * returns a plain View that may also hold children the caller added earlier. bind then checks each
 * required id in the subtree under that root.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.TUIVideoView;
import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingGroupUserLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever root was passed to bind; bind
   * makes no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final RelativeLayout rlImageHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TUIVideoView txCloudView;

  private TuicallingGroupUserLayoutBinding(@NonNull View rootView,
      @NonNull RoundCornerImageView imgHead, @NonNull ImageView imgLoading,
      @NonNull ImageView ivAudioInput, @NonNull RelativeLayout rlImageHead,
      @NonNull TextView tvName, @NonNull TUIVideoView txCloudView) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLoading = imgLoading;
    this.ivAudioInput = ivAudioInput;
    this.rlImageHead = rlImageHead;
    this.tvName = tvName;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingGroupUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check is needed because @NonNull is not enforced. Without a parent, there is
    // nowhere to add the inflated views and no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.tuicalling_group_user_layout, parent);
    // Binds against parent instead of the inflated result, so the lookups search the parent's
    // whole subtree.
    return bind(parent);
  }

  @NonNull
  public static TuicallingGroupUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from img_head through tx_cloud_view in this order; the first one absent is
      // reported and the rest are skipped.
      id = R.id.img_head;
      RoundCornerImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioInput == null) {
        break missingId;
      }

      id = R.id.rl_image_head;
      RelativeLayout rlImageHead = ViewBindings.findChildViewById(rootView, id);
      if (rlImageHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TUIVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // rootView passes through without a cast, so any View type is accepted as the root.
      return new TuicallingGroupUserLayoutBinding(rootView, imgHead, imgLoading, ivAudioInput,
          rlImageHead, tvName, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
