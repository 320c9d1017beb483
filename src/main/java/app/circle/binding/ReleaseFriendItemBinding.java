/*
 * Concrete binding for a friend list item that shows a background image and a nickname taken from
 * a ReleaseFriendModel. It extends ItemFriendLayoutBinding, whose view fields, including avatarBg,
 * come from a five-slot array, and adds root and nickname. Two dirty bits drive updates:
 * setReleaseFriendModel sets bit 0 and invalidateAll sets bit 1. executeBindings refreshes the
 * image and text when either bit is set, then clears both.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.ReleaseFriendModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;

import com.ellario.app_circle.BR;

public class ReleaseFriendItemBinding extends ItemFriendLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are 0 root, 1 avatarBg, 2 nickname, 3 selected and 4 avatar; only 3 and 4 are
        // listed here by id, and mapBindings fills the rest itself.
        sViewsWithIds.put(R.id.selected, 3);
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView nickname;

    public ReleaseFriendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReleaseFriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[4]
            , (PPImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            );
        this.avatarBg.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the releaseFriendModel variable id is accepted; any other id leaves the state
        // untouched and returns false, so the caller knows the value was not set.
        if (BR.releaseFriendModel == variableId) {
            setReleaseFriendModel((ReleaseFriendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseFriendModel(@Nullable ReleaseFriendModel Model) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model; null is accepted and clears the values read on the next pass.
        this.mReleaseFriendModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.releaseFriendModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps the image URL and the nickname from the same object even if
        // the setter runs again during this pass.
        ReleaseFriendModel releaseFriendModel = mReleaseFriendModel;
        java.lang.String releaseFriendModelRecommendAvatarBg = null;
        int avatarBgBgPlaceHolderRes = 0;
        java.lang.String releaseFriendModelNickname = null;

        // The 0x3 mask covers both bits. After construction the flags are 0x2, and after
        // setReleaseFriendModel they include 0x1; since 0x2 & 0x3 and 0x1 & 0x3 are both nonzero,
        // either path refreshes the views.
        if ((dirtyFlags & 0x3L) != 0) {
            avatarBgBgPlaceHolderRes = com.telsalix.app_bxy_common.R.mipmap.icon_user_level_avatar_bg;
            // With a null model both strings stay null, so the image is bound with a null URL
            // alongside the placeholder resource and the nickname text is set to null.
            if (releaseFriendModel != null) {
                // read releaseFriendModel.recommendAvatarBg
                releaseFriendModelRecommendAvatarBg = releaseFriendModel.getRecommendAvatarBg();
                // read releaseFriendModel.nickname
                releaseFriendModelNickname = releaseFriendModel.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PPImageView.bindImage(this.avatarBg, releaseFriendModelRecommendAvatarBg, avatarBgBgPlaceHolderRes, false, 0, false);
            TextViewBindingAdapter.setText(this.nickname, releaseFriendModelNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): releaseFriendModel
        flag 1 (0x2L): null
    flag mapping end*/
}
