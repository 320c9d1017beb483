/*
 * Declares the binding type that a concrete implementation fills in: the constructor stores the
 * TextView, setUser is left abstract, and getUser reads back mUser. Every inflate overload ends in
 * inflateInternal with item_warn_group_limit_layout. The bind overloads wrap a view already
 * inflated from that layout. Any overload without a component argument passes DataBindingUtil's
 * default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.telsalix.app_bxy_main.R;

/**
 * Binding for item_warn_group_limit_layout: one TextView and one EvrotraUserModel.
 */
public abstract class WarnGroupLimitItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Null until the implementation's setUser stores a user; getUser returns it unchanged.
     */
    @Bindable
    public EvrotraUserModel mUser;

    public WarnGroupLimitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setUser(@Nullable EvrotraUserModel user);

    @Nullable
    public EvrotraUserModel getUser() {
        return mUser;
    }

    @NonNull
    public static WarnGroupLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnGroupLimitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, which the caller adds to
        // a list or container itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static WarnGroupLimitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the parent supply layout params while keeping the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnGroupLimitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here, so the layout id is fixed in one place.
        return (WarnGroupLimitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_group_limit_layout, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    public static WarnGroupLimitItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (WarnGroupLimitItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_warn_group_limit_layout);
    }

    public static WarnGroupLimitItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from item_warn_group_limit_layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
