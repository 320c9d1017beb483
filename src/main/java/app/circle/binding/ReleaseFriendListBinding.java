/*
 * Abstract data-binding base for the fragment_release_friend_list screen, holding the empty-state
 * group, list, refresh layout, search view, sureView text and title bar as final fields. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or the library bind
 * call with that layout id. The versions without a component supply DataBindingUtil's default, and
 * the ReleaseFriendListBindingImpl subclass provides the located views and the binding pass.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReleaseFriendListBinding extends ViewDataBinding {

  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView sureView;

  @NonNull
  public final TitleView titleView;

  /**
   * The views arrive already located by the subclass and are stored as given, and the local field
   * count goes to the base class unchanged.
   */
  public ReleaseFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup emptyGroup, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SearchView searchView, TextView sureView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.sureView = sureView;
    this.titleView = titleView;
  }

  @NonNull
  public static ReleaseFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root, so root is required in that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_release_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReleaseFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and therefore no parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_release_friend_list, null, false, component);
  }

  public static ReleaseFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from fragment_release_friend_list.
    return (ReleaseFriendListBinding)bind(component, view, R.layout.fragment_release_friend_list);
  }
}
