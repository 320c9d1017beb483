/*
 * Wraps the activity_acti layout so callers reach its title bar and web view through typed fields
 * instead of looking views up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_acti, and bind attaches to a view already
 * inflated from that layout. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), so both paths share one component setting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ActivityActiBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already resolved and are stored once in final fields, so this binding points
   * at the same title bar and web view for its whole life.
   */
  public ActivityActiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityActiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated tree to root.
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acti, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent and no parent
    // layout params; the caller must attach it, for example with setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acti, null, false, component);
  }

  public static ActivityActiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_acti inflation, since that layout id is
    // what bind is asked to resolve.
    return (ActivityActiBinding)bind(component, view, R.layout.activity_acti);
  }
}
