/*
 * Holds the inflated layout_unity_tip view. inflate creates it and bind wraps an existing one;
 * both expose the same root twice, as rootView and as tipCl.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

/**
 * View binding of layout_unity_tip, the tip included in activity_unity as tip_layout. Its root is
 * the tipCl view.
 */
public final class LayoutUnityTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tipCl;

  private LayoutUnityTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tipCl) {
    this.rootView = rootView;
    this.tipCl = tipCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching. Attaching is then done by hand, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_unity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnityTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must itself be a ConstraintLayout, otherwise the cast throws ClassCastException.
    ConstraintLayout tipCl = (ConstraintLayout) rootView;
    return new LayoutUnityTipBinding((ConstraintLayout) rootView, tipCl);
  }
}
