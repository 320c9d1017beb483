/*
 * Abstract binding for the item_menu_layout layout that exposes its title text, divider and value
 * text views and the bound ItemInfo. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind. The object returned is therefore whatever binding class data binding has
 * registered for item_menu_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.evrotra.model.ItemInfo;
import com.telsalix.app_bxy_main.R;

public abstract class MenuItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View dividerView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView valueView;

    /**
     * getItem returns this field directly, and it stays null until assigned.
     */
    @Bindable
    public ItemInfo mItem;

    /**
     * The views arrive in title, divider, value order, which differs from the field declaration
     * order.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View dividerView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.valueView = valueView;
    }

    public abstract void setItem(@androidx.annotation.Nullable ItemInfo item);

    @androidx.annotation.Nullable
    public ItemInfo getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_layout, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the new view to root before returning.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_layout, root, attachToRoot, component);
    }

    public static MenuItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for a view whose binding is registered under item_menu_layout.
        return (MenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_menu_layout);
    }
}
