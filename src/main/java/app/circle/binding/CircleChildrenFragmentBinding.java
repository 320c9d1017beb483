/*
 * Declares the data-binding contract for the circle children fragment layout: the views it
 * exposes, three bindable SpecialSessionModel variables and static factories. The setters are
 * abstract and supplied by the generated implementation, which records the value and may schedule
 * a rebind; the getters just read the protected fields. Factories inflate or bind through
 * ViewDataBinding with the default binding component, and the layout resource decides which
 * implementation class is created.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionModel;
import com.google.android.material.appbar.AppBarLayout;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.RecycleViewWithViewPager;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CircleChildrenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyGroup empty;

  @NonNull
  public final RecycleViewWithViewPager headerRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SearchView searchLinear2;

  @Bindable
  protected SpecialSessionModel firstModel;

  @Bindable
  protected SpecialSessionModel secondModel;

  @Bindable
  protected SpecialSessionModel threeModel;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * stores the views the implementation has already resolved.
   */
  public CircleChildrenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyGroup empty, RecycleViewWithViewPager headerRecycleView,
      RecyclerView recyclerView, SmartRefreshLayout refresh, SearchView searchLinear2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBarLayout;
    this.empty = empty;
    this.headerRecycleView = headerRecycleView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchLinear2 = searchLinear2;
  }

  /**
   * Implementations assign firstModel and may mark it dirty so that the next executeBindings pass
   * reflects it; null is accepted.
   */
  public abstract void setFirstModel(@Nullable SpecialSessionModel model);

  @Nullable
  public SpecialSessionModel getFirstModel() {
    return firstModel;
  }

  public abstract void setSecondModel(@Nullable SpecialSessionModel model);

  @Nullable
  public SpecialSessionModel getSecondModel() {
    return secondModel;
  }

  public abstract void setThreeModel(@Nullable SpecialSessionModel model);

  @Nullable
  public SpecialSessionModel getThreeModel() {
    return threeModel;
  }

  @NonNull
  public static CircleChildrenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleChildrenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleChildrenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CircleChildrenFragmentBinding>inflateInternal(inflater, R.layout.fragment_circle_children, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CircleChildrenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleChildrenFragmentBinding>inflateInternal(inflater, R.layout.fragment_circle_children, null, false, component);
  }

  public static CircleChildrenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleChildrenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; ViewDataBinding's static bind maps the view to a binding for
    // this layout, and the cast assumes the view came from fragment_circle_children.
    return (CircleChildrenFragmentBinding)bind(component, view, R.layout.fragment_circle_children);
  }
}
