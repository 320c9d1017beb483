/*
 * Declares the data-binding base for the item_setting_next_gray row. It has six views (a
 * ConstraintLayout, an arrow, an icon, a title container, a content layout and a switch) and nine
 * bindable values: texts, a URL, an icon resource and four Boolean flags. The getters return the
 * stored fields as they are. Every setter is abstract, so storing, dirty marking and rebinding
 * happen in a concrete subclass. All bind and inflate overloads end in ViewDataBinding.bind or
 * inflateInternal with the same layout id, using DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class SettingNextGrayBinding extends ViewDataBinding {
    @Bindable
    public java.lang.String mTitle;
    @Bindable
    public java.lang.String mUrl;
    @Bindable
    public java.lang.String mSubtitle;
    /**
     * The flags are boxed Booleans, so null means not set, and how null is shown is left to the
     * subclass.
     */
    @Bindable
    public Boolean mShowArrow;
    @Bindable
    public Boolean mShowSwitch;
    @Bindable
    public Boolean mShowDivider;
    @Bindable
    public Boolean mSwitchChecked;
    /**
     * This is a boxed Integer, so null means no icon resource was given, which is different from
     * 0.
     */
    @Bindable
    public Integer mIconRes;
    @Bindable
    public java.lang.String mDescription;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final PPImageView iconView;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwitchCompat switchView;

    /**
     * Each view argument is stored once in a final field, so the set of views stays fixed for the
     * life of the binding.
     */
    public SettingNextGrayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, ImageView arrowView, PPImageView iconView, LinearLayout titleContainer
        , LinearLayout contentLayout, SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.titleContainer = titleContainer;
        this.contentLayout = contentLayout;
        this.switchView = switchView;
    }

    public static SettingNextGrayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingNextGrayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_setting_next_gray, because ViewDataBinding.bind chooses the
        // binding class by that layout id and the cast relies on it.
        return (SettingNextGrayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_setting_next_gray);
    }

    @NonNull
    public static SettingNextGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingNextGrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingNextGrayBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(
            inflater, R.layout.item_setting_next_gray, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SettingNextGrayBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent, so the root gets no parent layout parameters until it is
        // added somewhere.
        return ViewDataBinding.inflateInternal(
            inflater, R.layout.item_setting_next_gray, null, false, bindingComponent);
    }

    /**
     * The getters do no unboxing or defaulting, so a caller reading a flag or the icon resource
     * must handle null itself.
     */
    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    @Nullable
    public Boolean getShowDivider() {
        return mShowDivider;
    }

    @Nullable
    public Boolean getShowArrow() {
        return mShowArrow;
    }

    @Nullable
    public Integer getIconRes() {
        return mIconRes;
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public Boolean getSwitchChecked() {
        return mSwitchChecked;
    }

    @Nullable
    public Boolean getShowSwitch() {
        return mShowSwitch;
    }

    /**
     * Each abstract setter receives the raw nullable value, and the concrete class decides how a
     * null description or flag is rendered.
     */
    public abstract void setDescription(@Nullable java.lang.String description);

    public abstract void setShowDivider(@Nullable Boolean showDivider);

    public abstract void setShowArrow(@Nullable Boolean showArrow);

    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setUrl(@Nullable java.lang.String url);

    public abstract void setSwitchChecked(@Nullable Boolean switchChecked);

    public abstract void setShowSwitch(@Nullable Boolean showSwitch);
}
