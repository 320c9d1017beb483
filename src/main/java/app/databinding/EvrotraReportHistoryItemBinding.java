/*
 * Holds the views and bindable state for a report history list item: an icon image, a title text,
 * a report model and a checked flag. The static inflate overloads create
 * item_evrotra_report_history_layout through ViewDataBinding.inflateInternal, and bind maps an
 * already inflated view of it. The overloads without a component pass DataBindingUtil's default
 * component. The getters only return the fields that the setters last stored, so both read null
 * before any setter runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel;
import com.telsalix.app_bxy_main.R;

/**
 * Abstract binding for item_evrotra_report_history_layout. Subclasses implement the setters and
 * decide how report and checked reach the views.
 */
public abstract class EvrotraReportHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * These fields are public and read directly by the getters; the concrete setters decide
     * whether a change also triggers a rebind.
     */
    @Bindable
    public EvrotraReportDetailModel mReport;
    @Bindable
    public Boolean mChecked;

    /**
     * _localFieldCount sets how many observed fields the concrete binding may register. The two
     * views arrive already mapped from the layout.
     */
    public EvrotraReportHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setReport(@Nullable EvrotraReportDetailModel Report);

    @Nullable
    public EvrotraReportDetailModel getReport() {
        return mReport;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static EvrotraReportHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvrotraReportHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id mapping to a binding that extends this type.
        return (EvrotraReportHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_evrotra_report_history_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvrotraReportHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvrotraReportHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view's layout parameters that need a parent are not applied
        // until it is added somewhere.
        return (EvrotraReportHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_evrotra_report_history_layout, null, false, component);
    }

    public static EvrotraReportHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EvrotraReportHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_evrotra_report_history_layout for the cast to hold.
        return (EvrotraReportHistoryItemBinding) bind(component, view, R.layout.item_evrotra_report_history_layout);
    }
}
