/*
 * Wraps the view tree of R.layout.tuicalling_background_group_view, exposing its ConstraintLayout
 * root and seven child views as final fields. Callers can inflate, which creates the layout and
 * passes the new root to bind, or they can call bind on a root they already have. bind finds every
 * child before calling the constructor, so a returned binding has all fields non-null. The first
 * missing id stops the work with a NullPointerException that names that resource.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingBackgroundGroupViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final RelativeLayout groupLayoutManager;

  @NonNull
  public final RelativeLayout rlAddUserView;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlGroupFunction;

  @NonNull
  public final TextView tvGroupCallHint;

  @NonNull
  public final TextView tvGroupTime;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private TuicallingBackgroundGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalTop, @NonNull RelativeLayout groupLayoutManager,
      @NonNull RelativeLayout rlAddUserView, @NonNull RelativeLayout rlFloatView,
      @NonNull RelativeLayout rlGroupFunction, @NonNull TextView tvGroupCallHint,
      @NonNull TextView tvGroupTime) {
    this.rootView = rootView;
    this.glHorizontalTop = glHorizontalTop;
    this.groupLayoutManager = groupLayoutManager;
    this.rlAddUserView = rlAddUserView;
    this.rlFloatView = rlFloatView;
    this.rlGroupFunction = rlGroupFunction;
    this.tvGroupCallHint = tvGroupCallHint;
    this.tvGroupTime = tvGroupTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand. The parent
    // still supplies layout params, and bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.tuicalling_background_group_view, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable always holds the id tried last, so after a break it identifies the
    // view that was missing.
    missingId: {
      // Views are searched among the descendants of rootView in this fixed order, and the first
      // miss wins. If rl_float_view and tv_group_time are both absent, the message names
      // rl_float_view.
      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.group_layout_manager;
      RelativeLayout groupLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutManager == null) {
        break missingId;
      }

      id = R.id.rl_add_user_view;
      RelativeLayout rlAddUserView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddUserView == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_group_function;
      RelativeLayout rlGroupFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupFunction == null) {
        break missingId;
      }

      id = R.id.tv_group_call_hint;
      TextView tvGroupCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCallHint == null) {
        break missingId;
      }

      id = R.id.tv_group_time;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new TuicallingBackgroundGroupViewBinding((ConstraintLayout) rootView, glHorizontalTop,
          groupLayoutManager, rlAddUserView, rlFloatView, rlGroupFunction, tvGroupCallHint,
          tvGroupTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
