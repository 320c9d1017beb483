/*
 * Connects a follow-list item layout to a follow model and a followed flag. The setters store the
 * values, mark dirty bits under the instance lock and ask for a rebind. executeBindings then takes
 * and clears those bits and uses two masks to decide which views to update. Bit 0x1 (model) drives
 * the name, address and avatar-background views. Bit 0x2 (followed) drives the visibility of the
 * attention view. Bit 0x4, set by invalidateAll, refreshes both groups.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;

import com.ellario.app_circle.BR;

public class FollowItemBindingImpl extends FollowItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FollowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout, slots 1 to 4 are tagged bound views, and slot 5 is
        // the avatar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FollowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered. The casts must follow the
        // superclass parameter order, so bindings[3] becomes the address view and bindings[5] the
        // avatar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[5]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were only used to find bound views during mapping, so they do not
        // stay on the views.
        this.addressView.setTag(null);
        this.attentionView.setTag(null);
        this.avatarBgView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can touch all bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside both the 0x5 and 0x6 masks, so the
                // next pass rebuilds the text, image and visibility groups together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable was not taken. The
        // isSelf id is routed to setFollowed.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setFollowModel((com.ellario.app_circle.model.FollowModel) variable);
        }
        else if (BR.isSelf == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFollowModel(@Nullable com.ellario.app_circle.model.FollowModel FollowModel) {
        this.followModel = FollowModel;
        synchronized(this) {
            // Only the model bit is set, so the next pass skips the attention-view visibility
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.followed = Followed;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass updates only the attention view's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during the pass then
        // sets bits for a new pass, and its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellario.app_circle.model.FollowModel followModel = this.followModel;
        int resAvatarBg = 0;
        java.lang.String address = null;
        java.lang.String recommendAvatarBg = null;
        int followedViewVISIBLEViewGONE = 0;
        java.lang.String nikeName = null;
        java.lang.Boolean followed = this.followed;

        // Example: after setFollowModel, dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero, so this
        // block runs. After setFollowed alone, 0x2 & 0x5 is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                resAvatarBg = R.mipmap.icon_user_level_avatar_bg;


            // With a null model, address, name and avatar URL stay null, so the text views are
            // cleared and bindImage gets a null URL with the fixed background resource.
            if (followModel != null) {
                // read followModel.recommendAvatarBg
                recommendAvatarBg = followModel.getRecommendAvatarBg();
                // read followModel.nikeName
                nikeName = followModel.getNikeName();
                // read followModel.address
                address = followModel.getAddress();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(followed)
                boolean followed_androidDatabindingViewDataBindingSafeUnboxFollowed = ViewDataBinding.safeUnbox(followed);
            if((dirtyFlags & 0x6L) != 0) {
                if(followed_androidDatabindingViewDataBindingSafeUnboxFollowed) {
                        // These bits are set only on the local copy and are discarded when the
                        // method returns.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(followed) ? View.VISIBLE : View.GONE
                followedViewVISIBLEViewGONE = ((followed_androidDatabindingViewDataBindingSafeUnboxFollowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, address);
            // The model's avatar-background string and the fixed mipmap resource go to the image
            // view's static binder together.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarBgView, recommendAvatarBg, resAvatarBg, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nikeName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // true gives VISIBLE and false or null gives GONE, so a hidden view takes no layout
            // space.
            this.attentionView.setVisibility(followedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followModel
        flag 1 (0x2L): followed
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(followed) is false
        flag 4 (0x10L): ViewDataBinding.safeUnbox(followed) is true
    flag mapping end*/
}
