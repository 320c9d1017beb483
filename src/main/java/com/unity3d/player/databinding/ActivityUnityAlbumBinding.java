/*
 * Declares the data binding for the activity_unity_album layout: a recycler view, a title bar and
 * a bindable showNext flag. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_unity_album, which yields the
 * concrete subclass implementing setShowNext. The short overloads fill in DataBindingUtil's
 * default component.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.unity3d.player.R;

public abstract class ActivityUnityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView title;

  @Bindable
  public Boolean mShowNext;

  public ActivityUnityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * The subclass decides whether a change here triggers a rebind.
   */
  public abstract void setShowNext(@Nullable Boolean showNext);

  @Nullable
  public Boolean getShowNext() {
    return mShowNext;
  }

  @NonNull
  public static ActivityUnityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes the library build the matching concrete binding, which is why
    // the cast holds.
    return (ActivityUnityAlbumBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_unity_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUnityAlbumBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_unity_album, null, false, component);
  }

  public static ActivityUnityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_unity_album layout, since the result is
    // cast to this type.
    return (ActivityUnityAlbumBinding)bind(component, view, R.layout.activity_unity_album);
  }
}
