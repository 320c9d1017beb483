/*
 * Declares the binding type for a layout that holds a title bar and a web view, along with the
 * static helpers that create it. Each helper without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * casts the result of the base class's inflateInternal or bind for R.layout.activity_toupiao.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VoteActivityBinding extends ViewDataBinding {

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MyWebView webView;

  /**
   * Stores the two views after the base constructor, which receives the local field count.
   */
  public VoteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VoteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using the given component and casts the result to this type.
    return (VoteActivityBinding)bind(component, view, R.layout.activity_toupiao);
  }

  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight to inflateInternal together with
    // this type's layout id.
    return (VoteActivityBinding)inflateInternal(inflater, R.layout.activity_toupiao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (VoteActivityBinding)inflateInternal(inflater, R.layout.activity_toupiao, null, false, component);
  }
}
