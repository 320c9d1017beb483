/*
 * Abstract data-binding class for the activity_h5_html_layout layout: it exposes the layout's
 * title bar and web view, plus a bindable title string. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Any overload that takes no component fills in DataBindingUtil's default
 * one. A concrete subclass implements setTitle, which stores the value that getTitle reads back
 * and schedules the rebind that pushes it into the title bar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class ActivityH5HtmlLayoutBinding extends ViewDataBinding {

  @NonNull public final TitleView titleBar;

  @NonNull public final MyWebView webView;

  /**
   * Written through setTitle in a subclass and returned as is by getTitle, so it stays null until
   * a title is set.
   */
  @Bindable public String title;

  public ActivityH5HtmlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityH5HtmlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityH5HtmlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5HtmlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5HtmlLayoutBinding>inflateInternal(inflater, R.layout.activity_h5_html_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityH5HtmlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityH5HtmlLayoutBinding>inflateInternal(inflater, R.layout.activity_h5_html_layout, null, false, component);
  }

  public static ActivityH5HtmlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5HtmlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for this view; the
    // result is then cast to this type.
    return (ActivityH5HtmlLayoutBinding)bind(component, view, R.layout.activity_h5_html_layout);
  }
}
