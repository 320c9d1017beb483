/*
 * Binding for the adapter_rich layout. It keeps no view references, only one bindable ButtonItem.
 * The static inflate and bind methods all use the adapter_rich layout id, and the ones without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass the library
 * returns implements setRichItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.widget.rich.ButtonItem;
import com.telsalix.app_bxy_common.R;

public abstract class RichBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ButtonItem richItem;
    // methods
    public abstract void setRichItem(@Nullable ButtonItem richItem);
    // getters
    @Nullable
    public ButtonItem getRichItem() {
        // Returns the stored item, which is null until it is assigned.
        return richItem;
    }
    /**
     * With no view fields, the constructor only forwards the component, root and observed-field
     * count to ViewDataBinding.
     */
    public RichBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //inflate and binds
    @NonNull
    public static RichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true, and casts the library's result to
        // RichBinding.
        return (RichBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_rich, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is detached from any parent and has no parent layout params.
        return (RichBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_rich, null, false, bindingComponent);
    }
    public static RichBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RichBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Succeeds only for a view inflated from adapter_rich.
        return (RichBinding)bind(bindingComponent, view, R.layout.adapter_rich);
    }
}
