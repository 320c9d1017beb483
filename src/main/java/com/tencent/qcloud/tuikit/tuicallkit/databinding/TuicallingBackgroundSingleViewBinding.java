/*
 * Wraps the view tree of R.layout.tuicalling_background_single_view, exposing the ConstraintLayout
 * root twice (as rootView and clRoot) and eight child views. inflate builds the layout and hands
 * its root to bind, and bind can also be applied to a root inflated elsewhere. bind casts the
 * root, then looks up the children one after another, and calls the private constructor only once
 * all are found. The first absent child raises a NullPointerException carrying its resource name.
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

public final class TuicallingBackgroundSingleViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind passes the same object here and to clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the cast root rather than a child lookup, so it always refers to the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlSingleFunction;

  @NonNull
  public final RelativeLayout rlSingleVideoUser;

  @NonNull
  public final RelativeLayout rlSwitchAudio;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final TextView tvSingleCallHint;

  @NonNull
  public final TextView tvSingleTime;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private TuicallingBackgroundSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull RelativeLayout rlFloatView, @NonNull RelativeLayout rlSingleFunction,
      @NonNull RelativeLayout rlSingleVideoUser, @NonNull RelativeLayout rlSwitchAudio,
      @NonNull RelativeLayout rlVideoContainer, @NonNull TextView tvSingleCallHint,
      @NonNull TextView tvSingleTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.rlFloatView = rlFloatView;
    this.rlSingleFunction = rlSingleFunction;
    this.rlSingleVideoUser = rlSingleVideoUser;
    this.rlSwitchAudio = rlSwitchAudio;
    this.rlVideoContainer = rlVideoContainer;
    this.tvSingleCallHint = tvSingleCallHint;
    this.tvSingleTime = tvSingleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attachment; no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added manually, so the value given to bind is
    // always the layout's root.
    View root = inflater.inflate(R.layout.tuicalling_background_single_view, parent, false);
    // When true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so the value left after a break is exactly the id
    // that was not found.
    missingId: {
      // The cast happens before any lookup; a root that is not a ConstraintLayout throws
      // ClassCastException instead of reporting a missing id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss. With rl_switch_audio and
      // tv_single_time both missing, only rl_switch_audio is reported.
      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_single_function;
      RelativeLayout rlSingleFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleFunction == null) {
        break missingId;
      }

      id = R.id.rl_single_video_user;
      RelativeLayout rlSingleVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleVideoUser == null) {
        break missingId;
      }

      id = R.id.rl_switch_audio;
      RelativeLayout rlSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchAudio == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_single_call_hint;
      TextView tvSingleCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCallHint == null) {
        break missingId;
      }

      id = R.id.tv_single_time;
      TextView tvSingleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTime == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same instance as clRoot.
      return new TuicallingBackgroundSingleViewBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalTop, rlFloatView, rlSingleFunction, rlSingleVideoUser, rlSwitchAudio,
          rlVideoContainer, tvSingleCallHint, tvSingleTime);
    }
    // Runs only when the block was left by a break; it turns the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
