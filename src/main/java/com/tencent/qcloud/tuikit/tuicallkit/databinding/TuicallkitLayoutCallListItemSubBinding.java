/*
 * Binds the call list item sub layout: a records icon, a media type image, two info containers, a
 * details image, and three text labels for status, time and user id. Both inflate overloads pass
 * their new view into bind. bind looks up each child in order and returns a binding holding them,
 * or throws naming the first absent id. One field is not looked up at all but aliases the root, so
 * it and getRoot() return the same object.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.extensions.recents.RecordsIconView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallkitLayoutCallListItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordsIconView callIcon;

  @NonNull
  public final ImageView callMediaType;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * This is the same object as rootView; bind assigns it directly instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clInfoLayout;

  @NonNull
  public final ImageView imgCallDetails;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallUserId;

  private TuicallkitLayoutCallListItemSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordsIconView callIcon, @NonNull ImageView callMediaType,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clInfoLayout,
      @NonNull ImageView imgCallDetails, @NonNull TextView tvCallStatus,
      @NonNull TextView tvCallTime, @NonNull TextView tvCallUserId) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.callMediaType = callMediaType;
    this.clInfo = clInfo;
    this.clInfoLayout = clInfoLayout;
    this.imgCallDetails = imgCallDetails;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTime = tvCallTime;
    this.tvCallUserId = tvCallUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the new root its layout parameters. Attaching is left to the
    // check below, so the inflated view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.tuicallkit_layout_call_list_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.call_icon;
      // findChildViewById returns its result typed by inference, so a view with this id but a
      // different class fails with ClassCastException at this assignment.
      RecordsIconView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_media_type;
      ImageView callMediaType = ViewBindings.findChildViewById(rootView, id);
      if (callMediaType == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only descendants and so
      // cannot return the root. No null check is made, and id keeps R.id.cl_info. This does no
      // harm, since no break happens before id is next assigned.
      ConstraintLayout clInfoLayout = (ConstraintLayout) rootView;

      id = R.id.img_call_details;
      ImageView imgCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDetails == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_call_user_id;
      TextView tvCallUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUserId == null) {
        break missingId;
      }

      // The same root view is passed twice, once as rootView and once as clInfoLayout.
      return new TuicallkitLayoutCallListItemSubBinding((ConstraintLayout) rootView, callIcon,
          callMediaType, clInfo, clInfoLayout, imgCallDetails, tvCallStatus, tvCallTime,
          tvCallUserId);
    }
    // If only tv_call_user_id is missing, seven lookups pass and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
