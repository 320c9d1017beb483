/*
 * Wraps item_new_book_value_vertical_layout, which exposes a single RecyclerView, together with a
 * bindable style setting model. The static inflate and bind overloads resolve that layout through
 * ViewDataBinding and cast the result, using the default component when none is passed. setStyle
 * is abstract, and getStyle returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.StyleSettingModel;
import com.telsalix.app_bxy_main.R;

public abstract class StyleValueItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until the concrete setStyle stores a model; getStyle returns this field as is.
     */
    @Bindable
    public StyleSettingModel mStyle;

    public StyleValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setStyle(@Nullable StyleSettingModel Style);

    @Nullable
    public StyleSettingModel getStyle() {
        return mStyle;
    }

    @NonNull
    public static StyleValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id mapping to a binding that extends this class.
        return (StyleValueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_value_vertical_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StyleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so layout parameters that need one are not applied here.
        return (StyleValueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_value_vertical_layout, null, false, component);
    }

    public static StyleValueItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StyleValueItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_new_book_value_vertical_layout for the cast to hold.
        return (StyleValueItemBinding) bind(component, view, R.layout.item_new_book_value_vertical_layout);
    }
}
