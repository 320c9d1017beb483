/*
 * Gives typed access to the layout tuicalling_switch_audio_view, whose only required child is one
 * LinearLayout under a ConstraintLayout root. Both inflate overloads finish in bind, which either
 * returns a binding or throws naming the absent id.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallingSwitchAudioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSwitchAudio;

  private TuicallingSwitchAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSwitchAudio) {
    this.rootView = rootView;
    this.llSwitchAudio = llSwitchAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingSwitchAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingSwitchAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done by the addView below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.tuicalling_switch_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingSwitchAudioViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the single required lookup, so any failure always names ll_switch_audio.
      id = R.id.ll_switch_audio;
      LinearLayout llSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchAudio == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TuicallingSwitchAudioViewBinding((ConstraintLayout) rootView, llSwitchAudio);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
