/*
 * Binds one row of the group user list: an avatar, a selection check box, a hint label, a name
 * label and a divider view, all under a LinearLayout root. Callers get a binding either by
 * inflating the row layout or by passing an existing row view to bind. Both paths run the same
 * lookup sequence, which throws on the first view the layout lacks.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallkitGroupUserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView groupUserAvatar;

  @NonNull
  public final CheckBox groupUserCheckBox;

  @NonNull
  public final TextView groupUserHint;

  @NonNull
  public final TextView groupUserName;

  /**
   * This field is typed as a plain View, so only View methods such as setVisibility are available
   * on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private TuicallkitGroupUserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView groupUserAvatar, @NonNull CheckBox groupUserCheckBox,
      @NonNull TextView groupUserHint, @NonNull TextView groupUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupUserAvatar = groupUserAvatar;
    this.groupUserCheckBox = groupUserCheckBox;
    this.groupUserHint = groupUserHint;
    this.groupUserName = groupUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters for the row root here. Adding the
    // row to the parent is done afterwards and only on request, so the returned binding always
    // wraps the row rather than the parent.
    View root = inflater.inflate(R.layout.tuicallkit_group_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_user_avatar;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must sit on a child of the LinearLayout.
      RoundCornerImageView groupUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAvatar == null) {
        break missingId;
      }

      id = R.id.group_user_check_box;
      CheckBox groupUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (groupUserCheckBox == null) {
        break missingId;
      }

      id = R.id.group_user_hint;
      TextView groupUserHint = ViewBindings.findChildViewById(rootView, id);
      if (groupUserHint == null) {
        break missingId;
      }

      id = R.id.group_user_name;
      TextView groupUserName = ViewBindings.findChildViewById(rootView, id);
      if (groupUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The root must also be a LinearLayout, or
      // this cast throws.
      return new TuicallkitGroupUserListItemBinding((LinearLayout) rootView, groupUserAvatar,
          groupUserCheckBox, groupUserHint, groupUserName, viewLine);
    }
    // For example, if the avatar, check box and hint are found but group_user_name is missing, id
    // still holds R.id.group_user_name and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
