/*
 * Binds a group member row showing an avatar, a nickname and a status line built from the user's
 * create time and status. setUser, reached through BR.model, stores the user, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads the user fields and writes the avatar, nickname
 * and status together. The add text view goes to the base class and is not bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class WarnGroupLimitItemBindingImpl extends WarnGroupLimitItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the add text view lacks a binding tag, so it is found by id and put in slot 4.
        // Slots 1 to 3 are the tagged avatar, nickname and status views.
        sViewsWithIds.put(R.id.add_text_view, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final PPImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView statusView;
    // stateful fields
    public long dirtyFlags = -1;

    public WarnGroupLimitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WarnGroupLimitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the user is not observed: changes inside the model show
        // only after another setUser or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 bit, but 0x2 lies inside mask 0x3, so the current
            // user is still bound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The user is matched on BR.model. Any other id returns false, and a value of another type
        // fails the cast.
        if (com.telsalix.app_bxy_main.BR.model == variableId) {
            setUser((com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel User) {
        this.mUser = User;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int userStatus = 0;
        java.lang.String userNickName = null;
        boolean userStatusInvited = false;
        com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel user = mUser;
        java.lang.String userCreateTime = null;
        java.lang.String statusViewText = null;
        java.lang.String userHeadImg = null;
        java.lang.String userCreateTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null user, all four values keep their defaults: null nickname, create time
            // and head image, and status 0.
            if (user != null) {
                // read user.NickName
                userNickName = user.getNickName();
                // read user.CreateTime
                userCreateTime = user.getCreateTime();
                // read user.HeadImg
                userHeadImg = user.getHeadImg();
                // read user.Status
                userStatus = user.getStatus();
            }

            // String concatenation turns a null create time into the label followed by "null".
            userCreateTimeString = "邀请时间：" + userCreateTime;

            // status 0 means the user has been invited but has not joined yet
            userStatusInvited = userStatus == 0;
            if((dirtyFlags & 0x3L) != 0) {
                // A null user leaves status 0 and so takes the invited branch, which also sets
                // local bit 0x8; any other status sets 0x4.
                if(userStatusInvited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: create time "T" with status 1 gives the time label, then "T", three spaces
            // and the second status label.
            statusViewText = (userCreateTimeString + "   ") + (userStatusInvited ? "已邀请" : "已加入");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is rebound on every pass that hits mask 0x3, with the head image string
            // and fixed zero or false options whose meaning lies in PPImageView.bindImage.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, userHeadImg, 0, false,
                    0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewText);
        }
    }

}
