/*
 * Exposes the two views of the fragment_kf layout, a title bar and a web view, and declares no
 * bindable variables, so no setter here triggers a rebind. Instances come from the inflate
 * overloads, which inflate that layout, or from bind on a view already inflated from it.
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

public abstract class KfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final MyWebView webView;

  /**
   * Stores the two views handed over after the layout is mapped; the first three arguments pass
   * straight to ViewDataBinding.
   */
  public KfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static KfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with R.layout.fragment_kf. The one below
    // fixes root to null and attachToRoot to false.
    return ViewDataBinding.<KfFragmentBinding>inflateInternal(inflater, R.layout.fragment_kf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KfFragmentBinding>inflateInternal(inflater, R.layout.fragment_kf, null, false, component);
  }

  public static KfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the inherited static bind to this type.
    return (KfFragmentBinding)bind(component, view, R.layout.fragment_kf);
  }
}
