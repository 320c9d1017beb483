/*
 * Abstract binding for a layout holding an empty-state group, a RecyclerView and a
 * SmartRefreshLayout, each exposed as a final field set once in the constructor. Every static
 * inflate and bindView overload ends in the library's inflateInternal or bind with the
 * fragment_base_rcy layout id. When the caller gives no binding component, the default one is
 * used. The returned object is cast to this type, so the layout must map to a subclass of it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBaseRcyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBaseRcyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup emptyGroup, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount goes to ViewDataBinding, which uses it for the observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBaseRcyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseRcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseRcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears only here and in the other component overload. Every inflate path
    // funnels into one of these two.
    return ViewDataBinding.<FragmentBaseRcyBinding>inflateInternal(inflater, R.layout.fragment_base_rcy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseRcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRcyBinding>inflateInternal(inflater, R.layout.fragment_base_rcy, null, false, component);
  }

  public static FragmentBaseRcyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseRcyBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind maps an already inflated view to its binding for this layout id. The cast assumes the
    // result is of this type.
    return (FragmentBaseRcyBinding)bind(component, view, R.layout.fragment_base_rcy);
  }
}
