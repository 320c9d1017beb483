/*
 * Holds the views of a friend-selection list item: an avatar, its background image and a selection
 * overlay. It also holds one bindable variable, a release-friend model. The getter returns the
 * stored model, and the setter is left abstract for the concrete binding. The inflate overloads
 * resolve to the item_friend_layout layout through ViewDataBinding.inflateInternal. The bind
 * overloads resolve through ViewDataBinding.bind. Overloads without a component use the default
 * binding component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.ReleaseFriendModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class ItemFriendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomImageView avatar;
    @NonNull
    public final PPImageView avatarBg;
    @NonNull
    public final RelativeLayout selectedLayout;
    /**
     * Stores the model last passed to the setter. getReleaseFriendModel returns it unchanged,
     * including null.
     */
    @Bindable
    public ReleaseFriendModel mReleaseFriendModel;

    /**
     * The concrete binding supplies the three views already found in the inflated layout, in this
     * parameter order.
     */
    public ItemFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomImageView avatar, PPImageView avatarBg, RelativeLayout selectedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.selectedLayout = selectedLayout;
    }

    /**
     * The subclass decides how the model is stored and which views it updates.
     */
    public abstract void setReleaseFriendModel(@Nullable ReleaseFriendModel releaseFriendModel);

    @Nullable
    public ReleaseFriendModel getReleaseFriendModel() {
        return mReleaseFriendModel;
    }

    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemFriendLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_layout, null, false, component);
    }

    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding created for item_friend_layout to be of this type.
        return (ItemFriendLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_layout, root, attachToRoot, component);
    }

    public static ItemFriendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already contains this layout instead of inflating a new one.
        return (ItemFriendLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_friend_layout);
    }
}
