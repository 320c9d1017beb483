/*
 * Declares what a binding for pop_manage_tip_layout exposes: twelve views. They are a background
 * image, a body container, and four rows (settingLimit, settingInfo, unSettingInfo, invitation).
 * Each row has a LinearLayout and a TextView, and settingLimit and unSettingInfo also have a plain
 * View ending in Line. There are no bindable variables. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.pop_manage_tip_layout, defaulting
 * the component to DataBindingUtil.getDefaultComponent().
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

/**
 * A binding class for the layout {@code pop_manage_tip_layout.xml}.
 */
public abstract class PopManageTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImageView;

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final LinearLayout invitation;

    @NonNull
    public final TextView invitationTextView;

    @NonNull
    public final LinearLayout settingInfo;

    @NonNull
    public final TextView settingInfoTextView;

    @NonNull
    public final LinearLayout settingLimit;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View settingLimitLine;

    @NonNull
    public final TextView settingLimitTextView;

    @NonNull
    public final LinearLayout unSettingInfo;

    @NonNull
    public final View unSettingInfoLine;

    @NonNull
    public final TextView unSettingInfoTextView;

    /**
     * The parameters follow the alphabetical order of the field names, not the layout order. The
     * subclass must match it exactly, because neighbours of the same type, such as the
     * LinearLayouts or TextViews, would swap without a compile error.
     */
    public PopManageTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgImageView, LinearLayout body, LinearLayout invitation,
            TextView invitationTextView, LinearLayout settingInfo, TextView settingInfoTextView,
            LinearLayout settingLimit, View settingLimitLine, TextView settingLimitTextView,
            LinearLayout unSettingInfo, View unSettingInfoLine, TextView unSettingInfoTextView) {
        // _localFieldCount counts the observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImageView = bgImageView;
        this.body = body;
        this.invitation = invitation;
        this.invitationTextView = invitationTextView;
        this.settingInfo = settingInfo;
        this.settingInfoTextView = settingInfoTextView;
        this.settingLimit = settingLimit;
        this.settingLimitLine = settingLimitLine;
        this.settingLimitTextView = settingLimitTextView;
        this.unSettingInfo = unSettingInfo;
        this.unSettingInfoLine = unSettingInfoLine;
        this.unSettingInfoTextView = unSettingInfoTextView;
    }

    @NonNull
    public static PopManageTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with parent null and attach false, so the view
        // stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopManageTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopManageTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for the layout is a subtype of this class.
        return (PopManageTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_manage_tip_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PopManageTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PopManageTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_manage_tip_layout, null, false, component);
    }

    public static PopManageTipBinding bind(@NonNull View view) {
        // The view must be the root inflated from pop_manage_tip_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopManageTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopManageTipBinding)bind(component, view, R.layout.pop_manage_tip_layout);
    }
}
