/*
 * Abstract binding for a header setting item: a constraint layout with a content container, a
 * PPImageView header image, a check box and a title, plus one bindable StyleModel. A concrete
 * subclass supplies setStyle and the binding pass. Callers normally obtain instances through the
 * static inflate or bind helpers, which ask the data binding runtime to build the binding for
 * item_new_book_header_setting_layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

/**
 * Binding for the item_new_book_header_setting_layout layout.
 */
public abstract class ItemNewBookHeaderSettingBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLinear;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView headerImage;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * The views arrive already looked up; the local field count tells the base class how many
     * observable fields the subclass tracks.
     */
    public ItemNewBookHeaderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout contentLinear, com.telsalix.lib_common.widget.PPImageView headerImage, android.widget.CheckBox checkBox, android.widget.TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLinear = contentLinear;
        this.headerImage = headerImage;
        this.checkBox = checkBox;
        this.titleTextView = titleTextView;
    }

    /**
     * Implemented by a concrete subclass; getStyle only returns the current mStyle.
     */
    public abstract void setStyle(@Nullable com.telsalix.app_bxy_common.model.StyleModel style);

    @Nullable
    public com.telsalix.app_bxy_common.model.StyleModel getStyle() {
        return mStyle;
    }

    @Bindable
    public com.telsalix.app_bxy_common.model.StyleModel mStyle;

    @NonNull
    public static ItemNewBookHeaderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookHeaderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewBookHeaderSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_header_setting_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewBookHeaderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookHeaderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and the view is never attached, so a parent's layout params are not
        // applied to the root element.
        return (ItemNewBookHeaderSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_header_setting_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemNewBookHeaderSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBookHeaderSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_new_book_header_setting_layout.
        return (ItemNewBookHeaderSettingBinding)bind(bindingComponent, view, R.layout.item_new_book_header_setting_layout);
    }
}
