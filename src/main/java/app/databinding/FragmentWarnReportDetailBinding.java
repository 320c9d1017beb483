/*
 * Holds the bar view of fragment_warn_report_detail along with the report model and the name.
 * Static factories create or bind the layout through ViewDataBinding, and the abstract setters
 * leave it to a subclass to carry the values into views.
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

import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Binding base for R.layout.fragment_warn_report_detail. bar is the only view held as a
 * field. The report model and the name are the two bindable variables, each set through an
 * abstract setter.
 */
public abstract class FragmentWarnReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleView bar;

  /**
   * Public and returned unchanged by getReportDetail; it is null until a value is stored.
   */
  @Bindable
  public EvrotraReportDetailModel mReportDetail;

  @Bindable
  public String mName;

  /**
   * bar is the single view passed in, already inflated; _localFieldCount sizes the table of
   * observed objects.
   */
  public FragmentWarnReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView bar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
  }

  public abstract void setReportDetail(@Nullable EvrotraReportDetailModel reportDetail);

  public abstract void setName(@Nullable String name);

  @Nullable
  public EvrotraReportDetailModel getReportDetail() {
    return mReportDetail;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentWarnReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarnReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, already typed by the type
    // argument.
    return ViewDataBinding.<FragmentWarnReportDetailBinding>inflateInternal(inflater, R.layout.fragment_warn_report_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWarnReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarnReportDetailBinding>inflateInternal(inflater, R.layout.fragment_warn_report_detail, null, false, component);
  }

  public static FragmentWarnReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding found by
    // layout id.
    return (FragmentWarnReportDetailBinding)bind(component, view, R.layout.fragment_warn_report_detail);
  }
}
