/*
 * Declares the typed binding for the adapter_fun_ind layout, holding one nullable selected flag
 * that the implementation pushes into the views. The static inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellario.app_council.R;

public abstract class AdapterFunIndBinding extends ViewDataBinding {

    /**
     * Stored as a boxed Boolean, so it can be null, and readers must unbox it themselves.
     */
    @Bindable
    protected Boolean selected;

    public AdapterFunIndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; this class only
     * reads it back through getSelected.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @NonNull
    public static AdapterFunIndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFunIndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached to a parent nor given parent
        // layout parameters.
        return (AdapterFunIndBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.adapter_fun_ind, null, false, component);
    }

    @NonNull
    public static AdapterFunIndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFunIndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterFunIndBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.adapter_fun_ind, root, attachToRoot, component);
    }

    public static AdapterFunIndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFunIndBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterFunIndBinding)ViewDataBinding.bind(component, view, R.layout.adapter_fun_ind);
    }



}
