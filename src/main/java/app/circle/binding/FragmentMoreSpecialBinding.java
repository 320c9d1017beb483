/*
 * Abstract data binding for the fragment_more_special layout that holds final references to its
 * empty-state group, list, refresh container, root LinearLayout and title bar, all set once in the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMoreSpecialBinding extends ViewDataBinding {
  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Subclasses pass views already looked up in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed objects from it.
   */
  public FragmentMoreSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup empty, RecyclerView recyclerView, SmartRefreshLayout refresh,
      LinearLayout root1, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = empty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refresh;
    this.rootLayout = root1;
    this.titleView = title;
  }

  @NonNull
  public static FragmentMoreSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root, which may be
    // null, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMoreSpecialBinding)ViewDataBinding.<FragmentMoreSpecialBinding>inflateInternal(inflater, R.layout.fragment_more_special, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMoreSpecialBinding)ViewDataBinding.<FragmentMoreSpecialBinding>inflateInternal(inflater, R.layout.fragment_more_special, null, false, bindingComponent);
  }

  public static FragmentMoreSpecialBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_more_special tree, because the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreSpecialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMoreSpecialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_more_special);
  }
}
