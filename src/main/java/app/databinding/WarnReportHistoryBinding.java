/*
 * Binds the fragment_warn_report_history layout, exposing a TitleView named bar, a RecyclerView
 * historyList and a SmartRefreshLayout. It holds one bindable variable, a name string, set through
 * the abstract setName and read back by getName. Callers create the binding with an inflate
 * overload, which inflates the layout, or with bind on a view already inflated from it. Every path
 * forwards to ViewDataBinding with the layout id and, unless given one, DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WarnReportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TitleView bar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Null until assigned; getName returns it unchanged.
   */
  @Bindable
  public String mName;

  /**
   * Stores the three references as passed. The base class gets the root view and the
   * observed-field count.
   */
  public WarnReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView bar, RecyclerView historyList, SmartRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.historyList = historyList;
    this.refreshView = refreshView;
  }

  /**
   * The concrete binding for this layout supplies the body.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static WarnReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarnReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarnReportHistoryBinding>inflateInternal(inflater, R.layout.fragment_warn_report_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarnReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent with attachToRoot false leaves adding the root view to the
    // caller.
    return ViewDataBinding.<WarnReportHistoryBinding>inflateInternal(inflater, R.layout.fragment_warn_report_history, null, false, component);
  }

  public static WarnReportHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnReportHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_warn_report_history.
    return (WarnReportHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_warn_report_history);
  }
}
