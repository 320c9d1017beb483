/*
 * Gives typed access to the one text view of the item_pop_address_vertical_layout layout. Unlike
 * most sibling bindings, it declares no bindable variables. Callers write to verticalNameText
 * directly. All inflate and bind overloads use this layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.R;

public abstract class VerticalAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView verticalNameText;
    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * single text view.
     */
    public VerticalAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView verticalNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verticalNameText = verticalNameText;
    }
    //inflate and binds
    @NonNull
    public static VerticalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerticalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; the cast fails if the layout's binding
        // is another type.
        return (VerticalAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_address_vertical_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerticalAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerticalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view comes back detached, with no parent layout params.
        return (VerticalAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_address_vertical_layout, null, false, bindingComponent);
    }
    public static VerticalAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VerticalAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns a binding only for a view inflated from item_pop_address_vertical_layout.
        return (VerticalAddressBinding)bind(bindingComponent, view, R.layout.item_pop_address_vertical_layout);
    }
}
