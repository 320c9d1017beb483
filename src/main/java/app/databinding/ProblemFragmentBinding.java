/*
 * Exposes the views of the fragment_problem layout and one bindable title string. The views are a
 * RecyclerView, a LinearLayout container, a SmartRefreshLayout and a TitleView. Instances are
 * created by inflate or bind, and each overload ends in a ViewDataBinding call with
 * R.layout.fragment_problem. setTitle is abstract, so how the title reaches the views is up to the
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProblemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as the third-party SmartRefreshLayout, so callers can use its own refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until assigned; getTitle returns it unchanged.
   */
  @Bindable
  public String mTitle;

  /**
   * Keeps the four views mapped from the inflated layout; the first three arguments go straight to
   * ViewDataBinding.
   */
  public ProblemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout container, SmartRefreshLayout refreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProblemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end at inflateInternal with R.layout.fragment_problem.
    return ViewDataBinding.<ProblemFragmentBinding>inflateInternal(inflater, R.layout.fragment_problem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProblemFragmentBinding>inflateInternal(inflater, R.layout.fragment_problem, null, false, component);
  }

  public static ProblemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProblemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (ProblemFragmentBinding)bind(component, view, R.layout.fragment_problem);
  }
}
