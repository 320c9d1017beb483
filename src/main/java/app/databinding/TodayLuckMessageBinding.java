/*
 * Gives typed access to the fragment_today_luck_message layout, which holds a RecyclerView and a
 * SmartRefreshLayout. Static factories inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component on to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. No variables are bound, so the class only hands the views to the caller.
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

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TodayLuckMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public TodayLuckMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Stores the two view references only. Nothing is bound, so no rebind is scheduled here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static TodayLuckMessageBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Returns an unattached binding, and the caller places its root.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayLuckMessageBinding inflateWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters. With true the root is
    // added to it.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayLuckMessageBinding inflateWithParentAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_luck_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodayLuckMessageBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_luck_message, null, false, component);
  }

  public static TodayLuckMessageBinding bindView(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayLuckMessageBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (TodayLuckMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_today_luck_message);
  }
}
