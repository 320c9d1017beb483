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

/**
 * Base binding for a menu row showing a title and a value with a divider. A concrete subclass
 * implements setItem.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    @e.n0_2
    public final View dividerView;
    @e.n0_2
    public final TextView titleView;
    @e.n0_2
    public final TextView valueView;

    /**
     * Last item passed to setItem. It may be null.
     */
    @Bindable
    public ItemInfo mItem;

    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View dividerView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.valueView = valueView;
    }

    public abstract void setItem(@e.p0_2 ItemInfo item);

    @e.p0_2
    public ItemInfo getItem() {
        return mItem;
    }

    @e.n0_2
    public static MenuItemBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @e.n0_2
    public static MenuItemBinding inflate(@e.n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @e.n0_2
    @Deprecated
    public static MenuItemBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 Object component) {
        // No parent is given, so layout parameters of the row root are not applied from any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_layout, null, false, component);
    }

    @e.n0_2
    @Deprecated
    public static MenuItemBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_layout, root, attachToRoot, component);
    }

    public static MenuItemBinding bind(@e.n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuItemBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
        // The view must be the root of item_menu_layout. Otherwise the cast to this type fails.
        return (MenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_menu_layout);
    }
}
