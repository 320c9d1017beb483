/*
 * Binds the group user activity layout, giving typed access to its confirm button, user list
 * RecyclerView and toolbar under a ConstraintLayout root. Inflation always goes through bind, so a
 * returned binding holds all three views. A layout that lacks any of them fails with an exception
 * instead.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallkitActivityGroupUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGroupOk;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final Toolbar toolbarGroup;

  private TuicallkitActivityGroupUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGroupOk, @NonNull RecyclerView rvUserList,
      @NonNull Toolbar toolbarGroup) {
    this.rootView = rootView;
    this.btnGroupOk = btnGroupOk;
    this.rvUserList = rvUserList;
    this.toolbarGroup = toolbarGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // parameters while still returning the new view itself. Attaching happens separately below,
    // once the parent has the right parameters.
    View root = inflater.inflate(R.layout.tuicallkit_activity_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Views are looked up in declaration order, and each step overwrites id before its search. The
    // block is left at the first absent view, and later views are never searched.
    missingId: {
      id = R.id.btn_group_ok;
      Button btnGroupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupOk == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.toolbar_group;
      Toolbar toolbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroup == null) {
        break missingId;
      }

      return new TuicallkitActivityGroupUserBinding((ConstraintLayout) rootView, btnGroupOk,
          rvUserList, toolbarGroup);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
