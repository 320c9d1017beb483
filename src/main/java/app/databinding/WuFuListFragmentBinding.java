/*
 * Abstract binding for a list screen made of a title bar, a refresh layout, a RecyclerView and an
 * EmptyGroup, with one bindable String title. A generated subclass passes in the views and
 * implements setTitle, while getTitle reads the field declared here. Every inflate and bind
 * overload calls into ViewDataBinding with R.layout.fragment_wu_fu_list_layout, using
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WuFuListFragmentBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleView titleView;

  public WuFuListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup emptyGroup, RecyclerView recyclerView, SmartRefreshLayout refresh,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns mTitle directly; it is null until the subclass setter or another caller assigns the
    // public field.
    return mTitle;
  }

  @Deprecated
  @NonNull
  public static WuFuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WuFuListFragmentBinding>inflateInternal(inflater, R.layout.fragment_wu_fu_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WuFuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WuFuListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so no parent is used and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WuFuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WuFuListFragmentBinding>inflateInternal(inflater, R.layout.fragment_wu_fu_list_layout, null, false, component);
  }

  @Deprecated
  public static WuFuListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_wu_fu_list_layout; the call resolves to
    // ViewDataBinding's static bind.
    return (WuFuListFragmentBinding)bind(component, view, R.layout.fragment_wu_fu_list_layout);
  }

  public static WuFuListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
