/*
 * Binding for the adapter_planet_child_text layout that maps no views to fields and only carries a
 * bindable item entity. Every static bind and inflate overload reaches ViewDataBinding.bind or
 * inflateInternal with that layout id, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. getItem reads the stored entity, and setItem is abstract, left to a
 * subclass.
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

import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.R;

public abstract class PlanetChildTextBinding extends ViewDataBinding {
    @Bindable
    public PlanHelpChildEntity mItem;

    public PlanetChildTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static PlanetChildTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from adapter_planet_child_text.
        return (PlanetChildTextBinding)bind(bindingComponent, view, R.layout.adapter_planet_child_text);
    }

    public static PlanetChildTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanetChildTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlanetChildTextBinding)inflateInternal(inflater, R.layout.adapter_planet_child_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlanetChildTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanetChildTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanetChildTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the layout's own top view becomes the root.
        return (PlanetChildTextBinding)inflateInternal(inflater, R.layout.adapter_planet_child_text, null, false, bindingComponent);
    }

    @Nullable
    public PlanHelpChildEntity getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable PlanHelpChildEntity item);
}
