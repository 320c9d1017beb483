/*
 * Abstract data-binding base for the adapter_report layout that carries one bindable ReportBean,
 * with setReport left for a concrete subclass to implement. Every static inflate and bind overload
 * ends up in ViewDataBinding.inflateInternal or the base bind call with the adapter_report layout
 * id. The overloads without a component parameter pass DataBindingUtil's default component.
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

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ReportBean;

public abstract class AdapterReportBinding extends ViewDataBinding {
  // Bindable data
  @Bindable
  public ReportBean mReport;

  public AdapterReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReport(@Nullable ReportBean report);

  @Nullable
  public ReportBean getReport() {
    return mReport;
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses a null parent and attach false, so the
    // returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result is typed as this binding with no explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_report, null, false, component);
  }

  public static AdapterReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_report; the base bind call chooses the
    // binding class from that layout id.
    return (AdapterReportBinding)bind(component, view, R.layout.adapter_report);
  }
}
