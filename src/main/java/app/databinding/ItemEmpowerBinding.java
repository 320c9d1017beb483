/*
 * Declares the views and the one bindable model of the binding for item_empower_layout, and its
 * static entry points. A subclass constructor supplies the four views, and the subclass implements
 * setEmpowerUnit. Every inflate overload reaches inflateInternal with this layout, and bind wraps
 * a view that is already inflated; both fall back to the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.book.EmpowerUnitModel;
import com.telsalix.app_bxy_main.R;

public abstract class ItemEmpowerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tip;
    /**
     * Read by getEmpowerUnit; writing it is left to the subclass's setter.
     */
    @Bindable
    public EmpowerUnitModel mEmpowerUnit;

    /**
     * The subclass finds the views in the inflated layout and passes them here; _localFieldCount
     * is the number of observable slots it uses.
     */
    public ItemEmpowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView name, LinearLayout container, TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.container = container;
        this.tip = tip;
    }

    /**
     * The subclass decides how the model reaches the views.
     */
    public abstract void setEmpowerUnit(@Nullable EmpowerUnitModel EmpowerUnit);

    @Nullable
    public EmpowerUnitModel getEmpowerUnit() {
        return mEmpowerUnit;
    }

    @NonNull
    public static ItemEmpowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the component set on DataBindingUtil as default; with attachToRoot true the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmpowerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Single point where the layout id is tied to this binding type for inflation with a
        // parent.
        return ViewDataBinding.<ItemEmpowerBinding>inflateInternal(inflater, R.layout.item_empower_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemEmpowerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemEmpowerBinding>inflateInternal(inflater, R.layout.item_empower_layout, null, false, component);
    }

    public static ItemEmpowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmpowerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_empower_layout.
        return (ItemEmpowerBinding)bind(component, view, R.layout.item_empower_layout);
    }
}
