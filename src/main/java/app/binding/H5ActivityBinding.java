/*
 * Declares the binding for the activity_h5 layout, holding its TitleView and WebView. It also
 * offers static factories that either inflate that layout or bind an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those do the work through inflateInternal or bind, using R.layout.activity_h5.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * 包含web H5信息的布局
 */
public abstract class H5ActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final WebView webView;

  public H5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, WebView webView) {
    // The local field count passes through to ViewDataBinding and fixes how many observable fields
    // a subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  public static H5ActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static H5ActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<H5ActivityBinding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  @androidx.annotation.NonNull
  public static H5ActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static H5ActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Same as above, but the caller's parent and attach choice are passed on.
    return ViewDataBinding.<H5ActivityBinding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  public static H5ActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static H5ActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts the result
    // to this type.
    return (H5ActivityBinding)bind(component, view, R.layout.activity_h5);
  }
}
