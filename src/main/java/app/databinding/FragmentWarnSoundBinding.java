/*
 * Holds the views of R.layout.fragment_warn_sound, among them a PAGView animation, close and
 * cancel controls, and title, message and time texts. It declares no bindable variables, so
 * nothing here computes or rebinds view contents. Any text or animation state has to be set by
 * code holding the binding, through the public view fields. Instances come from inflate or from
 * bind on an existing view, and both paths pass the default DataBindingComponent to
 * ViewDataBinding when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

import org.libpag.PAGView;

/**
 * Declares no variable setters or getters, only the view fields and the factory methods.
 */
public abstract class FragmentWarnSoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final PAGView animationView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The ten views are taken in a fixed order and stored one to one in the final fields.
   */
  public FragmentWarnSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout contentLayout, TextView actionText,
      ImageView closeIcon, PAGView animationView, ImageView iconImage, TextView cancelText,
      TextView messageText, TextView timeText, TextView titleText) {
    // Runs the base constructor before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
    this.closeIcon = closeIcon;
    this.animationView = animationView;
    this.iconImage = iconImage;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentWarnSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which leads to inflation with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarnSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here. attachToRoot matters only when root is not null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_sound, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWarnSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_sound, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_warn_sound.
   */
  public static FragmentWarnSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (FragmentWarnSoundBinding)bind(component, view, R.layout.fragment_warn_sound);
  }
}
