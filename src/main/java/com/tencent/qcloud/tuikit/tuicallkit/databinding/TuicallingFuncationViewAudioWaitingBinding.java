/*
 * Gives typed access to the views of the layout tuicalling_funcation_view_audio_waiting: two
 * LinearLayouts and two TextViews under a ConstraintLayout root. Both inflate overloads end in
 * bind, which finds the four required children by id. bind throws when any child is absent, so a
 * binding that is returned has every field non-null.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingFuncationViewAudioWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDecline;

  @NonNull
  public final TextView tvDialing;

  @NonNull
  public final TextView tvReject;

  private TuicallingFuncationViewAudioWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llDecline, @NonNull TextView tvDialing,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.llAnswer = llAnswer;
    this.llDecline = llDecline;
    this.tvDialing = tvDialing;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the XML root's layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is a separate addView step that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_audio_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is ll_answer, ll_decline, tv_dialing, tv_reject. If both text views are absent,
      // only tv_dialing is reported, because the first break ends the search.
      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_decline;
      LinearLayout llDecline = ViewBindings.findChildViewById(rootView, id);
      if (llDecline == null) {
        break missingId;
      }

      id = R.id.tv_dialing;
      TextView tvDialing = ViewBindings.findChildViewById(rootView, id);
      if (tvDialing == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new TuicallingFuncationViewAudioWaitingBinding((ConstraintLayout) rootView, llAnswer,
          llDecline, tvDialing, tvReject);
    }
    // The message carries the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
