/*
 * Gives typed access to the views of the fragment_gen_find_history layout: a RecyclerView, the
 * emptyLayout LinearLayout, a SmartRefreshLayout and a title bar. It holds no variables. Every
 * inflate overload reaches ViewDataBinding.inflateInternal and every bind overload reaches the
 * inherited bind, with that layout id throughout. The shorter public forms add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentGenFindHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  public FragmentGenFindHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LinearLayout emptyLayout,
      SmartRefreshLayout refreshLayout, TitleView titleView) {
    // Only stores the views; the first three arguments pass unchanged to the ViewDataBinding
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentGenFindHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with a binding component, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenFindHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenFindHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the result is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentGenFindHistoryBinding>inflateInternal(inflater, R.layout.fragment_gen_find_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentGenFindHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGenFindHistoryBinding>inflateInternal(inflater, R.layout.fragment_gen_find_history, null, false, bindingComponent);
  }

  public static FragmentGenFindHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenFindHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a fragment_gen_find_history hierarchy, because the binding is
    // found by that layout id.
    return (FragmentGenFindHistoryBinding)bind(bindingComponent, view, R.layout.fragment_gen_find_history);
  }
}
