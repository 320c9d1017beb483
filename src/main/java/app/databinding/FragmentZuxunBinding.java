/*
 * Binds the fragment_zuxun layout, whose one named view is a standard video player view that the
 * constructor stores as detailPlayer. There are no bindable variables. The class only gives typed
 * access to that player once a static bind or inflate overload has resolved the view tree through
 * the library with the fragment_zuxun id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class FragmentZuxunBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  public FragmentZuxunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the same player instance is returned for the whole life of the
    // binding. A new view tree needs a new binding.
    this.detailPlayer = detailPlayer;
  }

  public static FragmentZuxunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZuxunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZuxunBinding)bind(component, view, R.layout.fragment_zuxun);
  }

  @NonNull
  public static FragmentZuxunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZuxunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZuxunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentZuxunBinding)inflateInternal(inflater, R.layout.fragment_zuxun, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentZuxunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which is the path the one-argument inflate above takes.
    return (FragmentZuxunBinding)inflateInternal(inflater, R.layout.fragment_zuxun, null, false, component);
  }
}
