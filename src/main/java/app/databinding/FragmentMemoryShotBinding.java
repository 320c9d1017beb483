/*
 * Binds the fragment_memory_shot layout: a ConstraintLayout rootLayout, a camera PreviewView, an
 * ImageView, a CameraCirclePlayView, a RelativeLayout overlay and four TextViews. Its factories
 * are overloads of inflate and bind chosen by argument count and type; every inflate ends in
 * ViewDataBinding.inflateInternal and every bind in the inherited three-argument bind, both with
 * the fragment_memory_shot layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.widget.CameraCirclePlayView;

public abstract class FragmentMemoryShotBinding extends ViewDataBinding {
  @NonNull
  public final CameraCirclePlayView cameraCircleView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter order is not field order: rootLayout comes first, and hintText, statusText, timeText
   * and tipText are all TextView, so swapped arguments compile but fill the wrong fields.
   */
  public FragmentMemoryShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CameraCirclePlayView cameraCircleView, TextView hintText,
      RelativeLayout overlayLayout, ImageView imageView, PreviewView previewView,
      TextView statusText, TextView timeText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCircleView = cameraCircleView;
    this.hintText = hintText;
    this.imageView = imageView;
    this.overlayLayout = overlayLayout;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.timeText = timeText;
    this.tipText = tipText;
  }

  @NonNull
  public static FragmentMemoryShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(LayoutInflater, Object) with the default component, so the root is
    // inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemoryShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoryShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_shot, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemoryShotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false keep the inflated root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_shot, null, false, component);
  }

  public static FragmentMemoryShotBinding bind(@NonNull View root) {
    // Resolves to bind(View, Object) with the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryShotBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Arguments (Object, View, int) match only ViewDataBinding's inherited static bind, not the
    // two overloads here, so this call does not recurse.
    return (FragmentMemoryShotBinding)bind(component, root, R.layout.fragment_memory_shot);
  }
}
