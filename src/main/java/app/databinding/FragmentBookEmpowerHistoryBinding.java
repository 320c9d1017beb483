/*
 * Abstract data binding for the empower-history fragment layout, exposing its title bar, list and
 * refresh container. The static inflate and bind overloads either pass DataBindingUtil's default
 * component or take one directly, and all of them delegate to ViewDataBinding, which builds the
 * binding for this layout id.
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

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @see R.layout#fragment_book_empower_history
 */
public abstract class FragmentBookEmpowerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TitleView bar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  public FragmentBookEmpowerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView bar, RecyclerView recyclerView,
      SmartRefreshLayout refreshView) {
    // _localFieldCount tells the base class how many observable slots to reserve for this layout's
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @NonNull
  public static FragmentBookEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout's root layout params are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_empower_history, null, false, component);
  }

  @NonNull
  public static FragmentBookEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, which then has to be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_empower_history, root, attachToRoot, component);
  }

  public static FragmentBookEmpowerHistoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookEmpowerHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_book_empower_history.
    return (FragmentBookEmpowerHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_book_empower_history);
  }
}
