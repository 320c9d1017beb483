/*
 * Abstract binding for the fragment_has_version_list layout: it holds the five views that layout
 * exposes as public final fields and offers static inflate and bind factories. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * That overload asks ViewDataBinding to inflate or bind this layout id and returns the resulting
 * concrete binding.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HasVersionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHow;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCreate;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * views are stored as given.
   */
  public HasVersionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHow, RecyclerView rcy, SmartRefreshLayout refresh, TitleView titleView,
      TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHow = imgHow;
    this.rcy = rcy;
    this.refresh = refresh;
    this.titleView = titleView;
    this.tvCreate = tvCreate;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static HasVersionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HasVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends on this layout id, so it must name the layout whose views fill the fields
    // above.
    return ViewDataBinding.<HasVersionListBinding>inflateInternal(inflater, R.layout.fragment_has_version_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HasVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HasVersionListBinding>inflateInternal(inflater, R.layout.fragment_has_version_list, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout, using the default component.
   */
  public static HasVersionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HasVersionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HasVersionListBinding)bind(component, view, R.layout.fragment_has_version_list);
  }
}
