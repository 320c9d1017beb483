/*
 * Holds the recycler view, refresh layout and title view of the fragment_member_manage_list
 * layout, and gives static factories that wrap or inflate that layout. It declares no bindable
 * variable. Each factory ends in ViewDataBinding.bind or inflateInternal with this layout id and
 * casts the result to this type.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMemberManageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * The views arrive already resolved; the constructor only stores them after the base class is
   * set up with the root and the observed-field count.
   */
  public FragmentMemberManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  /**
   * Uses the component set through DataBindingUtil as the default, which is null when none was
   * set.
   */
  public static FragmentMemberManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberManageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberManageListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_member_manage_list);
  }

  @NonNull
  public static FragmentMemberManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMemberManageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_manage_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view itself and no parent
   * layout params are applied.
   */
  @Deprecated
  @NonNull
  public static FragmentMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMemberManageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_manage_list, null, false, component);
  }
}
