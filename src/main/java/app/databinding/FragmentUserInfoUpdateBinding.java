/*
 * Declares the abstract binding for the user-info update screen. It holds final references to the
 * screen's sixteen views and two bindable values, an input string and an update type. The setters
 * are abstract and left to a subclass, while the getters return mInputValue and mUpdateType
 * directly. Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_user_info_update layout, and DataBindingUtil's default
 * component is supplied when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class FragmentUserInfoUpdateBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView bottomCard;

    @NonNull
    public final androidx.cardview.widget.CardView saveCard;
    @NonNull
    public final androidx.cardview.widget.CardView nameCard;
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final com.telsalix.app_bxy_common.widget.TitleView titleView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final android.widget.LinearLayout phoneLayout;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    /**
     * Starts as null, as any Java reference field does, and getInputValue returns it exactly as
     * stored.
     */
    @Bindable
    public String mInputValue;
    /**
     * Also null until assigned; getUpdateType returns it unchanged.
     */
    @Bindable
    public com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum mUpdateType;

    /**
     * Views are assigned by position, in an order unlike the field declarations. Three EditTexts,
     * three CardViews, two LinearLayouts and four TextViews share types, so swapping two arguments
     * still compiles but binds the wrong view to a field.
     */
    public FragmentUserInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView
            , android.widget.EditText nameEdit
            , androidx.cardview.widget.CardView nameCard
            , android.widget.EditText phoneEdit
            , android.widget.LinearLayout phoneLayout
            , android.widget.EditText emailEdit
            , androidx.recyclerview.widget.RecyclerView listView
            , androidx.cardview.widget.CardView bottomCard
     , TextView titleText
            , androidx.cardview.widget.CardView saveCard
     , TextView saveText
            , android.widget.TextView cancelText
            , android.widget.LinearLayout container
     , android.widget.RelativeLayout toolbarLayout
     , TextView subtitleText
            , TitleView titleView
    ) {
        // The local field count goes to the base class, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameEdit = nameEdit;
        this.nameCard = nameCard;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.emailEdit = emailEdit;
        this.listView = listView;
        this.bottomCard = bottomCard;
        this.titleText = titleText;
        this.saveCard = saveCard;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.subtitleText = subtitleText;
        this.titleView = titleView;
    }

    public abstract void setInputValue(@Nullable String inputValue);

    @Nullable
    public String getInputValue() {
        return mInputValue;
    }

    public abstract void setUpdateType(@Nullable com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum updateType);

    @Nullable
    public com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum getUpdateType() {
        return mUpdateType;
    }

    @NonNull
    public static FragmentUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and leaves the view
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component; the parent and attach choice are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns a binding of this type for this layout. A
        // layout mapped to another binding class fails here with ClassCastException.
        return (FragmentUserInfoUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.fragment_user_info_update, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no parent layout parameters are applied, and the caller
        // must add the returned root view itself.
        return (FragmentUserInfoUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.fragment_user_info_update, null, false, component);
    }

    public static FragmentUserInfoUpdateBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserInfoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with this layout id to obtain the
        // binding for the given view.
        return (FragmentUserInfoUpdateBinding)bind(component, view, com.telsalix.app_bxy_main.R.layout.fragment_user_info_update);
    }
}
