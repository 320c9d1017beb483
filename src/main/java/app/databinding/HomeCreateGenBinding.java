/*
 * Declares the typed binding for the item_home_create_gen_layout layout, exposing its root
 * ConstraintLayout and its title TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, always with
 * that layout id. When the caller gives no binding component, the default one is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class HomeCreateGenBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Stores views that the caller has already resolved from the layout; _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    public HomeCreateGenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout                 = rootLayout;
        this.titleText                  = titleText;
    }

    @NonNull
    public static HomeCreateGenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCreateGenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeCreateGenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the layout id passed is this binding's own layout.
        return (HomeCreateGenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_create_gen_layout, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HomeCreateGenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeCreateGenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_create_gen_layout, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default binding component.
     */
    public static HomeCreateGenBinding bind(@NonNull View _root) {
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCreateGenBinding bind(@NonNull View _root, @Nullable Object _component) {
        // The view must come from item_home_create_gen_layout, or the cast to this type fails.
        return (HomeCreateGenBinding) ViewDataBinding.bind(_component, _root, R.layout.item_home_create_gen_layout);
    }
}
