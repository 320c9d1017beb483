/*
 * Declares the view fields of the pop_warn_invite_layout pop-up, along with two bindable
 * variables: a user model and a selected index. The getters only read the stored fields. The
 * setters are left to a subclass, which stores the value, marks it dirty and requests a rebind so
 * the views follow. The views are final and set once in the constructor. Inflate and bind
 * overloads that give no component supply DataBindingUtil's default component and reach
 * ViewDataBinding with the layout id, which builds the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopWarnInviteBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView bgImage2;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final CardView phoneAvatarCard;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView phoneNameText;

    @NonNull
    public final LinearLayout phoneRootLayout;

    @NonNull
    public final TextView phoneSearchText;

    @NonNull
    public final TextView sureButton;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText weiEdit;

    @NonNull
    public final TextView weiSearchText;

    /**
     * The subclass reads this when bindings run, to fill in the name, phone number and avatar and
     * to decide whether sureButton is enabled.
     */
    @Bindable
    public EvrotraUserModel mUserModel;

    /**
     * Decides which input section is shown; the subclass unboxes it with safeUnbox, so a null
     * value acts as 0.
     */
    @Bindable
    public Integer mSelectedIndex;

    /**
     * Arguments are assigned to the fields of the same name in this order. Several share a type,
     * so a caller that swaps two of them still compiles but wires the wrong view.
     */
    public PopWarnInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bodyLayout, ImageView closeImage, ConstraintLayout contentLayout,
        ImageView bgImage, ImageView bgImage2, LinearLayout contentContainer,
        CardView phoneAvatarCard, EditText phoneEdit, TextView phoneNameText,
        LinearLayout phoneRootLayout, TextView phoneSearchText, TextView sureButton, TabLayout tabs,
        ImageView tipImage, TextView titleText, EditText weiEdit, TextView weiSearchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.bgImage = bgImage;
        this.bgImage2 = bgImage2;
        this.contentContainer = contentContainer;
        this.phoneAvatarCard = phoneAvatarCard;
        this.phoneEdit = phoneEdit;
        this.phoneNameText = phoneNameText;
        this.phoneRootLayout = phoneRootLayout;
        this.phoneSearchText = phoneSearchText;
        this.sureButton = sureButton;
        this.tabs = tabs;
        this.tipImage = tipImage;
        this.titleText = titleText;
        this.weiEdit = weiEdit;
        this.weiSearchText = weiSearchText;
    }

    /**
     * The shown implementation stores the value, sets dirty bit 0x1, notifies observers and
     * requests a rebind; assigning mUserModel directly would leave the views stale.
     */
    public abstract void setUserModel(@Nullable EvrotraUserModel userModel);

    @Nullable
    public EvrotraUserModel getUserModel() {
        return mUserModel;
    }

    /**
     * The shown implementation does the same with dirty bit 0x2, so only the views that depend on
     * the index are refreshed.
     */
    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    @NonNull
    public static PopWarnInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopWarnInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use other overloads of inflate in this class.
     */
    @Deprecated
    @NonNull
    public static PopWarnInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PopWarnInviteBinding>inflateInternal(inflater, R.layout.pop_warn_invite_layout, null, false, component);
    }

    /**
     * @deprecated use other overloads of inflate in this class.
     */
    @Deprecated
    @NonNull
    public static PopWarnInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopWarnInviteBinding>inflateInternal(inflater, R.layout.pop_warn_invite_layout, root, attachToRoot, component);
    }

    public static PopWarnInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use other overloads of bind in this class.
     */
    @Deprecated
    public static PopWarnInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from pop_warn_invite_layout, since the binding is
        // chosen by that layout id.
        return (PopWarnInviteBinding)bind(component, view, com.telsalix.app_bxy_common.R.layout.pop_warn_invite_layout);
    }
}
