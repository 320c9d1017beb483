/*
 * Declares the data binding for the activity_rich_text_h5 layout: it holds the title bar and web
 * view taken from that layout, plus a bindable title string. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_rich_text_h5, and the
 * library returns the concrete subclass that implements setTitle. The short overloads only add
 * DataBindingUtil's default component.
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

import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.unity3d.player.R;

public abstract class ActivityRichTextH5Binding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MyWebView webView;

  @Bindable
  public String mTitle;

  public ActivityRichTextH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so the title bar updates
   * on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityRichTextH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRichTextH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRichTextH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds, so the cast holds only for
    // this layout.
    return (ActivityRichTextH5Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_rich_text_h5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRichTextH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRichTextH5Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_rich_text_h5, null, false, component);
  }

  public static ActivityRichTextH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichTextH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rich_text_h5 layout, because the library's
    // result is cast to this type.
    return (ActivityRichTextH5Binding)bind(component, view, R.layout.activity_rich_text_h5);
  }
}
