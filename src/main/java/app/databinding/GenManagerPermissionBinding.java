/*
 * Declares the binding type for a permission list-item layout that holds one CheckBox and a
 * bindable permission model. The static inflate and bind overloads fill in the default binding
 * component when none is given. They go through ViewDataBinding, which picks the concrete binding
 * for the layout id, and the result is cast to this type. setPermission is left to that concrete
 * binding, while getPermission simply returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenManagerPermissionModel;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GenManagerPermissionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    /**
     * Starts as null and is read back by getPermission.
     */
    @Bindable
    public GenManagerPermissionModel.PermissionModel mPermission;

    public GenManagerPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setPermission(@Nullable GenManagerPermissionModel.PermissionModel Permission);

    @Nullable
    public GenManagerPermissionModel.PermissionModel getPermission() {
        return mPermission;
    }

    @NonNull
    public static GenManagerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenManagerPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenManagerPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_set_manager_permissions, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GenManagerPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing no parent and false yields a detached view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_set_manager_permissions, null, false, bindingComponent);
    }

    public static GenManagerPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenManagerPermissionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding that ViewDataBinding maps to this layout id is a subclass
        // of this type.
        return (GenManagerPermissionBinding)bind(bindingComponent, view, R.layout.adapter_gen_set_manager_permissions);
    }
}
