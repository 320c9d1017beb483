/*
 * Fills an avatar image and two text views from one EvrotraUserModel. setUser, or setVariable with
 * BR.user, stores the model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit
 * makes executeBindings read the head image, nickname and creation time and push them into the
 * views. The shared state is mDirtyFlags, guarded by this object's lock, and mUser, which is read
 * once per pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.BR;

/**
 * Concrete PopItemSeeHistoryBinding. It shows an EvrotraUserModel as an avatar, a nickname and a
 * creation time.
 */
public class UserInfoItemBindingImpl extends PopItemSeeHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four slots are filled from binding tags, since each view here is
        // either the root or carries a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView createTimeText;

    public UserInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the only view the parent takes, is a PPImageView; slots 2 and 3 are kept in this
        // class.
        super(bindingComponent, root, 0
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            );
        this.avatarBg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[3];
        this.createTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a pass without a new user, so while mUser is still null that
                // first pass binds null values into the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.user is refused with false.
        if (BR.user == variableId) {
            setUser((com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel Model) {
        this.mUser = Model;
        // The flag write is locked because executeBindings swaps the flags out under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so a setUser call arriving mid-pass leaves its
        // bit set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUser is read once into a local, so all three views come from the same model even if
        // setUser runs during the pass.
        com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel user = this.mUser;
        java.lang.String createTimeUserGetCreateTime = null;
        java.lang.String avatarBgUserGetHeadImg = null;
        java.lang.String nickNameTextUserGetNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves all three strings null, so bindImage receives null and both
                // texts are set to null.
                if (user != null) {
                    // read user.getCreateTime()
                    createTimeUserGetCreateTime = user.getCreateTime();
                    // read user.getHeadImg()
                    avatarBgUserGetHeadImg = user.getHeadImg();
                    // read user.getNickName()
                    nickNameTextUserGetNickName = user.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The numeric and boolean arguments are the same on every call; only the head image
            // string varies.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarBg, avatarBgUserGetHeadImg, (int) 0, false, (int) 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, nickNameTextUserGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeUserGetCreateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): dummy
    flag mapping end*/
}
