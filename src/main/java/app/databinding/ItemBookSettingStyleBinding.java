/*
 * Abstract binding for a settings list item layout. It keeps six views from the inflated layout
 * and two bindable values, a StyleModel and an info string. A concrete subclass supplies the
 * setters and the binding pass. Callers normally get an instance from the static inflate or bind
 * helpers, which ask the data binding runtime to build the binding for
 * item_book_setting_style_layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

/**
 * Binding for the item_book_setting_style_layout layout.
 */
public abstract class ItemBookSettingStyleBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView subtitleTextView;
    @NonNull
    public final android.widget.TextView detailTextView;

    /**
     * The views arrive already looked up; the local field count tells the base class how many
     * observable fields the subclass tracks.
     */
    public ItemBookSettingStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTextView, android.widget.CheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View divider, android.widget.TextView subtitleTextView, android.widget.TextView detailTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.subtitleTextView = subtitleTextView;
        this.detailTextView = detailTextView;
    }

    /**
     * Implemented by a concrete subclass; getStyle only returns whatever is currently in mStyle.
     */
    public abstract void setStyle(@Nullable com.telsalix.app_bxy_common.model.StyleModel style);

    @Nullable
    public com.telsalix.app_bxy_common.model.StyleModel getStyle() {
        return mStyle;
    }

    @Bindable
    public com.telsalix.app_bxy_common.model.StyleModel mStyle;
    /**
     * Implemented by a concrete subclass; getInfo returns the current mInfo.
     */
    public abstract void setInfo(@Nullable java.lang.String Info);

    @Nullable
    public java.lang.String getInfo() {
        return mInfo;
    }

    @Bindable
    public java.lang.String mInfo;

    @NonNull
    public static ItemBookSettingStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBookSettingStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBookSettingStyleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_book_setting_style_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookSettingStyleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBookSettingStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and the view is never attached, so the root element's layout params
        // from a parent are not applied.
        return (ItemBookSettingStyleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_book_setting_style_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemBookSettingStyleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookSettingStyleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_book_setting_style_layout.
        return (ItemBookSettingStyleBinding)bind(bindingComponent, view, R.layout.item_book_setting_style_layout);
    }
}
