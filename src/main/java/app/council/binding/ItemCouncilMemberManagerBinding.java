/*
 * Declares the typed binding for one member row of item_council_member_manager_layout. It holds
 * the row's text, icon, avatar and card views as final fields, plus one nullable ManageModel
 * variable. The constructor stores views that the implementation has already found. setModel is
 * abstract, and the implementation stores the model, marks it dirty and schedules the rebind. The
 * static inflate and bind overloads create or wrap this layout through ViewDataBinding, forwarding
 * DataBindingUtil's default component when none is given.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellario.app_council.R;
import com.ellario.app_council.model.ManageModel;
import com.telsalix.lib_common.widget.PPImageView;

/**
 *
 * 成员信息管理列表 Item
 *
 */
public abstract class ItemCouncilMemberManagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView makeoverText;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final PPImageView avatarView;
    @NonNull
    public final CardView avatarCardView;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView generationText;

    @NonNull
    public final TextView nameText;


    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final TextView settingText;

    /**
     * Null is allowed, and the implementation then binds default values that hide most of the row.
     */
    @Bindable
    protected ManageModel model;

    /**
     * _localFieldCount is the number of observable objects ViewDataBinding tracks for this
     * binding. The views arrive in this parameter order from the implementation's bindings array.
     */
    public ItemCouncilMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editButton, TextView addressText, TextView makeoverText, ImageView genderIcon, PPImageView avatarView, CardView avatarCardView, TextView roleText, TextView generationText, TextView nameText, TextView phoneText, ImageView sexIcon, TextView settingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.addressText = addressText;
        this.makeoverText = makeoverText;
        this.genderIcon = genderIcon;
        this.avatarView = avatarView;
        this.avatarCardView = avatarCardView;
        this.roleText = roleText;
        this.generationText = generationText;

        this.nameText = nameText;


        this.phoneText = phoneText;
        this.sexIcon = sexIcon;
        this.settingText = settingText;
    }

    /**
     * The implementation stores the model, sets bit 0x1 and requests a rebind, so a new model
     * reaches the views on a later pass rather than at once.
     */
    public abstract void setModel(@Nullable ManageModel model);

    @Nullable
    public ManageModel getModel() {
        return model;
    }

    @NonNull
    public static ItemCouncilMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouncilMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so whoever creates the row has to attach its
        // root.
        return (ItemCouncilMemberManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_council_member_manager_layout, null, false, component);
    }

    @NonNull
    public static ItemCouncilMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list's parent with attachToRoot false lets the row pick up layout parameters
        // from that parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouncilMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCouncilMemberManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_council_member_manager_layout, root, attachToRoot, component);
    }

    public static ItemCouncilMemberManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouncilMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for the view under this layout id.
        return (ItemCouncilMemberManagerBinding) ViewDataBinding.bind(component, view, R.layout.item_council_member_manager_layout);
    }


}
