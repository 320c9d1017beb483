/*
 * Holds a TitleView and a MyWebView from the activity_web_base layout as final fields, which a
 * concrete subclass fills through the constructor. Each static inflate or bind overload either
 * takes a component or supplies the default one from DataBindingUtil. All of them pass that one
 * layout id to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class WebBaseBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MyWebView webView;

  /**
   * The local field count goes straight to ViewDataBinding; the two views are stored as given.
   */
  public WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static WebBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_base, root, attachToRoot, component);
  }

  @NonNull
  public static WebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_base, null, false, component);
  }

  public static WebBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout to WebBaseBinding.
    return (WebBaseBinding)bind(component, view, R.layout.activity_web_base);
  }
}
