/*
 * Gives typed access to the single MaterialButton of the numind_indicator layout. The static
 * inflate and bind overloads create or attach the binding through ViewDataBinding with that layout
 * resource. The deprecated overloads let a caller pass its own binding component instead of the
 * default one.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NumindIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    public NumindIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button) {
        // No bindable variables are declared, so the button field is the only thing callers get
        // from this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static NumindIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NumindIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast is to the abstract type; ViewDataBinding decides which concrete binding backs
        // the inflated layout.
        return (NumindIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.numind_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static NumindIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NumindIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NumindIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.numind_indicator, null, false, component);
    }

    public static NumindIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NumindIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this on a view already inflated from numind_indicator; no new views are created.
        return (NumindIndicatorBinding)ViewDataBinding.bind(component, view, R.layout.numind_indicator);
    }
}
