/*
 * Declares the views and two bindable variables (a style model and an info string) of the binding
 * for item_new_book_setting_style_layout. A subclass constructor supplies the check box, container
 * and label and implements setStyle and setInfo, while this class keeps the values for the
 * getters. Every inflate overload reaches inflateInternal with this layout, and bind wraps a view
 * that is already inflated, with the default component used when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.StyleModel;
import com.telsalix.app_bxy_main.R;

public abstract class ItemTorveLiaBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    /**
     * Read by getStyle; writing it is left to the subclass's setter.
     */
    @Bindable
    public StyleModel mStyle;
    /**
     * Read by getInfo; writing it is left to the subclass's setter.
     */
    @Bindable
    public String mInfo;

    /**
     * The subclass finds the views in the inflated layout; _localFieldCount is the number of
     * observable slots it uses.
     */
    public ItemTorveLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }

    /**
     * The subclass decides how the style reaches the views.
     */
    public abstract void setStyle(@Nullable StyleModel Style);

    @Nullable
    public StyleModel getStyle() {
        return mStyle;
    }

    /**
     * The subclass decides how the info string reaches the views.
     */
    public abstract void setInfo(@Nullable String Info);

    @Nullable
    public String getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemTorveLiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set on DataBindingUtil as default; with attachToRoot true the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTorveLiaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTorveLiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTorveLiaBinding>inflateInternal(inflater, R.layout.item_new_book_setting_style_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTorveLiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTorveLiaBinding>inflateInternal(inflater, R.layout.item_new_book_setting_style_layout, null, false, component);
    }

    public static ItemTorveLiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTorveLiaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_new_book_setting_style_layout.
        return (ItemTorveLiaBinding)bind(component, view, R.layout.item_new_book_setting_style_layout);
    }
}
