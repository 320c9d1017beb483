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
  @e.n0_2
  public final TitleView titleView;

  @e.n0_2
  public final WebView webView;

  /**
   * Holds the title and web view from activity_h5. Subclasses pass them in at construction.
   */
  public H5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
    this.webView = webView;
  }

  /**
   * The overloads without a component use the default DataBindingComponent. This form inflates
   * with no parent and never attaches.
   */
  @e.n0_2
  public static H5ActivityBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  @Deprecated
  public static H5ActivityBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return ViewDataBinding.<H5ActivityBinding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  @e.n0_2
  public static H5ActivityBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  @Deprecated
  public static H5ActivityBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    return ViewDataBinding.<H5ActivityBinding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  public static H5ActivityBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static H5ActivityBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // The cast assumes the view is the root of an activity_h5 layout.
    return (H5ActivityBinding)bind(component, view, R.layout.activity_h5);
  }
}
