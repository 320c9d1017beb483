/*
 * Gives typed access to the single circle view of the adapter_fun_ind_circle layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Every static factory
 * ends in one of two base-class helpers, bind or inflateInternal, always with that same layout
 * resource. The shorter overloads only fill in the default binding component before delegating to
 * the longer ones.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

public abstract class AdapterFunIndCircleBinding extends ViewDataBinding {
    @NonNull
    public final View circleView;
    /**
     * Stores the view the caller has already located; the local field count goes to the base
     * class, which sizes its observer slots from it.
     */
    public AdapterFunIndCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View circleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
    }

    public static AdapterFunIndCircleBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterFunIndCircleBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The base helper returns a general binding, so the cast ties the result to this layout's
        // binding type.
        return (AdapterFunIndCircleBinding)bind(component, view, R.layout.adapter_fun_ind_circle);
    }
    @NonNull
    public static AdapterFunIndCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFunIndCircleBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterFunIndCircleBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AdapterFunIndCircleBinding)inflateInternal(inflater, R.layout.adapter_fun_ind_circle, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterFunIndCircleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned root carries no parent layout params and the
        // caller must attach it itself.
        return (AdapterFunIndCircleBinding)inflateInternal(inflater, R.layout.adapter_fun_ind_circle, null, false, component);
    }

}
