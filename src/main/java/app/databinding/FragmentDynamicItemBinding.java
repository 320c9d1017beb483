/*
 * Abstract data binding for the dynamic-item fragment layout, giving typed fields for an
 * empty-state group, a list and a refresh layout. Callers get an instance from the inflate or bind
 * overloads; the ones without a component argument use DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @see R.layout#fragment_dynamic_item
 */
public abstract class FragmentDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup emptyGroup, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Views arrive already resolved from the layout, so the constructor only stores them after the
    // base class sets up its slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the result is a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_item, null, false, component);
  }

  @NonNull
  public static FragmentDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_item, root, attachToRoot, component);
  }

  public static FragmentDynamicItemBinding bind(@NonNull View view) {
    // For a view that already exists, for example one inflated earlier, rather than making a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which matches only for views inflated from
    // fragment_dynamic_item.
    return (FragmentDynamicItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dynamic_item);
  }
}
