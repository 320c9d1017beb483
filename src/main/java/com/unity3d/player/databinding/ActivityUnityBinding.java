/*
 * Declares the data binding for the activity_unity layout. It exposes the screen's background,
 * animation view, progress bar parts, back button, a nested tip-layout binding and the Unity
 * player container, plus a bindable surname string. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_unity, which yields the concrete
 * subclass implementing setSurname. The short overloads supply DataBindingUtil's default
 * component.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.unity3d.player.R;

import org.libpag.PAGView;

public abstract class ActivityUnityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout bgConstraint;

  /**
   * Animation view from the libpag library.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final LinearLayout progressLinear;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressSelectedImageView;

  @NonNull
  public final View progressSelectedNormalView;

  @NonNull
  public final TextView progressTextView;

  /**
   * A nested binding for the included tip layout, not a raw view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutUnityTipBinding tipLayout;

  /**
   * Container that the Unity player view is presumably added to. Its exact use is not shown here,
   * so that stays open.
   */
  @NonNull
  public final RelativeLayout unityPlayerBody;

  /**
   * Read by the subclass to build the loading text; getSurname returns the last value set.
   */
  @Bindable
  public String mSurname;

  /**
   * Arguments arrive in the order the subclass pulls them from its mapped view array. A reordering
   * here must be matched there.
   */
  public ActivityUnityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, ConstraintLayout bgConstraint, PAGView pagView,
      LinearLayout progressLinear, View progressSelectedImageView, View progressSelectedNormalView,
      TextView progressTextView, LayoutUnityTipBinding tipLayout, RelativeLayout unityPlayerBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.bgConstraint = bgConstraint;
    this.pagView = pagView;
    this.progressLinear = progressLinear;
    this.progressSelectedImageView = progressSelectedImageView;
    this.progressSelectedNormalView = progressSelectedNormalView;
    this.progressTextView = progressTextView;
    this.tipLayout = tipLayout;
    this.unityPlayerBody = unityPlayerBody;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setSurname(@Nullable String surname);

  @Nullable
  public String getSurname() {
    return mSurname;
  }

  @NonNull
  public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding the library builds, which is what makes the cast
    // valid.
    return (ActivityUnityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_unity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUnityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_unity, null, false, component);
  }

  public static ActivityUnityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_unity layout, since the result is cast to
    // this type.
    return (ActivityUnityBinding)bind(component, view, R.layout.activity_unity);
  }
}
