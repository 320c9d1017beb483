/*
 * Gives typed access to the views of the layout tuicalling_single_video_user_view: a
 * ConstraintLayout root holding a RoundCornerImageView and two TextViews. Both inflate overloads
 * end in bind, which resolves the three children by id. clRoot is not looked up; it is the root
 * itself, so getRoot() and clRoot refer to the same object.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingSingleVideoUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundCornerImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoTag;

  private TuicallingSingleVideoUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundCornerImageView ivUserAvatar,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingSingleVideoUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingSingleVideoUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach is the explicit addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.tuicalling_single_video_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingSingleVideoUserViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException even when all children are present, and the missing-id path never runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Three required ids follow in order. For example, a layout lacking both tv_user_name and
      // tv_video_tag reports tv_user_name.
      id = R.id.iv_user_avatar;
      RoundCornerImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // The root is cast again and passed along with clRoot, so both arguments are the same
      // reference.
      return new TuicallingSingleVideoUserViewBinding((ConstraintLayout) rootView, clRoot,
          ivUserAvatar, tvUserName, tvVideoTag);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
