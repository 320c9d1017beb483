/*
 * Wraps the view tree of R.layout.tuicalling_background_image_view, exposing the ConstraintLayout
 * root twice (as rootView and clRoot) plus eight child views. inflate creates the layout and
 * passes the new root to bind; bind may also be called directly on an existing root. bind casts
 * the root, then finds each child in a fixed order before constructing the binding, so all fields
 * of a returned binding are non-null. The first child that cannot be found ends the call with a
 * NullPointerException naming its resource.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingBackgroundImageViewBinding implements ViewBinding {
  /**
   * Private copy of the root, returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final LinearLayout llOtherUserContainer;

  @NonNull
  public final RelativeLayout rlAddUserView;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlImageFunction;

  @NonNull
  public final RelativeLayout rlSingleAudioView;

  @NonNull
  public final TextView tvCallHint;

  @NonNull
  public final TextView tvImageTime;

  /**
   * Private, so the only way to get an instance is through bind after all lookups succeed.
   */
  private TuicallingBackgroundImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull LinearLayout llOtherUserContainer, @NonNull RelativeLayout rlAddUserView,
      @NonNull RelativeLayout rlFloatView, @NonNull RelativeLayout rlImageFunction,
      @NonNull RelativeLayout rlSingleAudioView, @NonNull TextView tvCallHint,
      @NonNull TextView tvImageTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.llOtherUserContainer = llOtherUserContainer;
    this.rlAddUserView = rlAddUserView;
    this.rlFloatView = rlFloatView;
    this.rlImageFunction = rlImageFunction;
    this.rlSingleAudioView = rlSingleAudioView;
    this.tvCallHint = tvCallHint;
    this.tvImageTime = tvImageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment; the inflated root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done afterwards with addView, so bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.tuicalling_background_image_view, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any child id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      // Lookups stop at the first null. If ll_other_user_container and tv_call_hint are both
      // absent, the thrown message names ll_other_user_container and the later lookups never run.
      id = R.id.ll_other_user_container;
      LinearLayout llOtherUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherUserContainer == null) {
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

      id = R.id.rl_image_function;
      RelativeLayout rlImageFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlImageFunction == null) {
        break missingId;
      }

      id = R.id.rl_single_audio_view;
      RelativeLayout rlSingleAudioView = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleAudioView == null) {
        break missingId;
      }

      id = R.id.tv_call_hint;
      TextView tvCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHint == null) {
        break missingId;
      }

      id = R.id.tv_image_time;
      TextView tvImageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTime == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument; it is the same object
      // already held in clRoot.
      return new TuicallingBackgroundImageViewBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalTop, llOtherUserContainer, rlAddUserView, rlFloatView, rlImageFunction,
          rlSingleAudioView, tvCallHint, tvImageTime);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
