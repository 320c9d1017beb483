/*
 * Gives typed access to a TitleView and a MyWebView from the fragment_px_head_detail layout. It
 * carries four bindable strings: mTitle, mContent, mUrl and mSource. Each string has an abstract
 * setter and a getter that returns the stored field. The inflate overloads build the tree through
 * inflateInternal, and the bind overloads wrap an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PxHeadDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MyWebView webView;

  /**
   * Like the other three strings, it is public, non-final and null until assigned, and its getter
   * returns it unchanged.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mContent;

  @Bindable
  public String mUrl;

  @Bindable
  public String mSource;

  public PxHeadDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, MyWebView webView) {
    // Only the two views are taken here; the four strings are not part of the constructor and
    // start as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * Abstract, as are setContent, setUrl and setSource; a concrete subclass decides how each string
   * reaches its field and the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setSource(@Nullable String source);

  @Nullable
  public String getSource() {
    return mSource;
  }

  @NonNull
  public static PxHeadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PxHeadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PxHeadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with R.layout.fragment_px_head_detail.
    return ViewDataBinding.<PxHeadDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_px_head_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PxHeadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PxHeadDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_px_head_detail, null, false, component);
  }

  public static PxHeadDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PxHeadDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_px_head_detail, so the binding found is this
    // type.
    return (PxHeadDetailFragmentBinding)bind(component, view, R.layout.fragment_px_head_detail);
  }
}
