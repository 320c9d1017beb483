/*
 * Holds the views of the order list screen (a TitleView, a SmartRefreshLayout and a RecyclerView)
 * and exposes static inflate and bind methods tied to R.layout.fragment_order_list. It declares no
 * bindable variables, so screen code works with these fields directly, while the subclass fills
 * the title bar itself.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields are assigned in parameter order. The subclass casts bindings slots 1, 3 and 2 to these
   * types in this order, so the two must always change together.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: default component, no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both pass
    // R.layout.fragment_order_list so the library returns the matching binding type.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout,
    // instead of inflating a new one.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
