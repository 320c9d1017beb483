/*
 * Abstract data-binding class for R.layout.fragment_warn_group_number. It exposes the layout's
 * hint text, title bar, content container, list and pull-to-refresh layout, plus a bindable
 * EvrotraItemRecordsModel. A concrete subclass implements setEvrotraRecords, and getEvrotraRecords
 * only returns the stored field. The static factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWarnGroupNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleView bar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * setEvrotraRecords writes this field, and it stays null until that is called.
   */
  @Bindable
  public EvrotraItemRecordsModel mEvrotraRecords;

  /**
   * The view arguments are stored as given and must match the layout's views. The superclass keeps
   * the component, the root view and the number of observable fields.
   */
  public FragmentWarnGroupNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintText, TitleView bar,
      RelativeLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.bar = bar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract here, so a call on this type runs the subclass implementation. The getter below reads
   * the field and does not call back into the setter.
   */
  public abstract void setEvrotraRecords(@Nullable EvrotraItemRecordsModel evrotraRecords);

  @Nullable
  public EvrotraItemRecordsModel getEvrotraRecords() {
    return mEvrotraRecords;
  }

  @NonNull
  public static FragmentWarnGroupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater rules. With a non-null root and attachToRoot true, the inflated
    // view is added to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarnGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentWarnGroupNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentWarnGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and carries no parent
    // layout parameters.
    return (FragmentWarnGroupNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_number, null, false, bindingComponent);
  }

  public static FragmentWarnGroupNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnGroupNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts to this type, so the view must come from fragment_warn_group_number.
    return (FragmentWarnGroupNumberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_warn_group_number);
  }
}
