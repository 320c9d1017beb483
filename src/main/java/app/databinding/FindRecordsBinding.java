/*
 * Abstract data binding base for the adapter_find_records layout, carrying one bindable Records
 * variable and no view references. Instances come from the inflate and bind factories, which hand
 * back the subclass made for this layout. That subclass implements setRecords.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.FindGenPersionRecordsModel;
import com.telsalix.app_bxy_main.R;

public abstract class FindRecordsBinding extends ViewDataBinding {
    /**
     * getRecords returns this field unchanged, including null.
     */
    @androidx.databinding.Bindable
    public FindGenPersionRecordsModel.Records records;

    /**
     * No view fields are passed to the constructor, so this class gives no direct access to the
     * layout's views beyond getRoot.
     */
    public FindRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRecords(@Nullable FindGenPersionRecordsModel.Records Records);
    @Nullable
    public FindGenPersionRecordsModel.Records getRecords() {
        return records;
    }
    //inflate
    @NonNull
    public static FindRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Each inflate overload ends in inflateInternal with adapter_find_records. The overloads
        // differ only in the parent, the attach flag and the component they pass.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FindRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FindRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_find_records, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FindRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FindRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_find_records, root, attachToRoot, bindingComponent);
    }
    public static FindRecordsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FindRecordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding mapper pick the subclass generated for
        // adapter_find_records.
        return (FindRecordsBinding)bind(bindingComponent, view, R.layout.adapter_find_records);
    }
}
