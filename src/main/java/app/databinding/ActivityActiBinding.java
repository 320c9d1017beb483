package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * View holder for activity_acti. It has no bound variables, so it has no setters, and the views
 * are only reachable through these fields.
 */
public abstract class ActivityActiBinding extends ViewDataBinding {
  @n0_2
  public final TitleView titleBar;

  @n0_2
  public final WebView webView;

  /**
   * The two views have different types, so swapped arguments fail to compile instead of
   * mis-wiring.
   */
  public ActivityActiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @n0_2
  public static ActivityActiBinding inflate(@n0_2 LayoutInflater inflater) {
    // There is no parent, so the returned root is detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static ActivityActiBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static ActivityActiBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acti, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static ActivityActiBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acti, null, false, component);
  }

  /**
   * Pass the root view of an activity_acti inflation; the cast depends on that layout id.
   */
  public static ActivityActiBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (ActivityActiBinding)bind(component, view, R.layout.activity_acti);
  }
}
