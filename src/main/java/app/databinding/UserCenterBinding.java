/*
 * Binds a UserModel.UserInfo and a KfModel to a user-center screen. The constructor maps 48 view
 * slots, six found by layout tag and the rest by id through viewsWithIds. It hands most of them to
 * the parent and keeps the scroll view and the working-time text itself. Each setter stores its
 * model, sets 0x1 (user) or 0x2 (kfModel) in mDirtyFlags under the object's lock and requests a
 * rebind. invalidateAll sets 0x4, which both masks in executeBindings include. executeBindings
 * fills the avatar, name and arrow from the user, and the working-time and phone texts from
 * kfModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ToolsKt;

import com.telsalix.app_bxy_common.model.KfModel;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class UserCenterBinding extends FragmentUserCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Gives each view reached only by id its binding slot. Slots 6 to 47 are filled this way,
        // while 0 to 5 come from layout tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root_constraint, 6);
        viewsWithIds.put(R.id.header_bg, 7);
        viewsWithIds.put(R.id.bar_constraint, 8);
        viewsWithIds.put(R.id.bar, 9);
        viewsWithIds.put(R.id.back, 10);
        viewsWithIds.put(R.id.setting, 11);
        viewsWithIds.put(R.id.avatar_card_view, 12);
        viewsWithIds.put(R.id.avatar, 13);
        viewsWithIds.put(R.id.name_linear, 14);
        viewsWithIds.put(R.id.content, 15);
        viewsWithIds.put(R.id.copy, 16);
        viewsWithIds.put(R.id.refresh_linear, 17);
        viewsWithIds.put(R.id.header_card_view, 18);
        viewsWithIds.put(R.id.user_center, 19);
        viewsWithIds.put(R.id.one_tip, 20);
        viewsWithIds.put(R.id.user_collection, 21);
        viewsWithIds.put(R.id.two_tip, 22);
        viewsWithIds.put(R.id.user_book, 23);
        viewsWithIds.put(R.id.three_tip, 24);
        viewsWithIds.put(R.id.user_service, 25);
        viewsWithIds.put(R.id.four_tip, 26);
        viewsWithIds.put(R.id.llMenu, 27);
        viewsWithIds.put(R.id.history_constraint, 28);
        viewsWithIds.put(R.id.history_tip, 29);
        viewsWithIds.put(R.id.info_constraint, 30);
        viewsWithIds.put(R.id.info_tip, 31);
        viewsWithIds.put(R.id.private_constraint, 32);
        viewsWithIds.put(R.id.private_tip, 33);
        viewsWithIds.put(R.id.private2_constraint, 34);
        viewsWithIds.put(R.id.private2_tip, 35);
        viewsWithIds.put(R.id.order_constraint, 36);
        viewsWithIds.put(R.id.order_tip, 37);
        viewsWithIds.put(R.id.address_constraint, 38);
        viewsWithIds.put(R.id.gen_history_tip, 39);
        viewsWithIds.put(R.id.about_constraint, 40);
        viewsWithIds.put(R.id.about_tip, 41);
        viewsWithIds.put(R.id.face_constraint, 42);
        viewsWithIds.put(R.id.face_tip, 43);
        viewsWithIds.put(R.id.rcyTopLine, 44);
        viewsWithIds.put(R.id.rcyMenu, 45);
        viewsWithIds.put(R.id.service_linear, 46);
        viewsWithIds.put(R.id.bottom, 47);
    }

    // views
    @NonNull
    public final TextView workingTimeView;
    @NonNull
    public final NestedScrollView scrollView;

    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one more than the highest slot index, 47, used in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, viewsWithIds));
    }
    public UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. Each index must be the slot
        // its view got by tag or by viewsWithIds, or a cast fails or the wrong view is wired.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[40]
            , (ImageView) bindings[41]
            , (ConstraintLayout) bindings[38]
            , (ImageView) bindings[13]
            , (PPImageView) bindings[1]
            , (CardView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[42]
            , (ImageView) bindings[43]
            , (ImageView) bindings[26]
            , (ImageView) bindings[39]
            , (ImageView) bindings[7]
            , (CardView) bindings[18]
            , (ConstraintLayout) bindings[28]
            , (ImageView) bindings[29]
            , (ConstraintLayout) bindings[30]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[36]
            , (ImageView) bindings[37]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[34]
            , (ImageView) bindings[35]
            , (ConstraintLayout) bindings[32]
            , (ImageView) bindings[33]
            , (RecyclerView) bindings[45]
            , (View) bindings[44]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[46]
            , (AppCompatImageView) bindings[11]
            , (ImageView) bindings[24]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[25]
            );
        // Clears the binding tag on each of the six tag-located views, slots 0 to 5, including
        // those stored by the parent.
        this.avatarView.setTag(null);
        this.imageArrow.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.workingTimeView = (TextView) bindings[5];
        this.workingTimeView.setTag(null);
        this.textName.setTag(null);
        this.textPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x4. Every test in executeBindings uses 0x5 or 0x6,
                // so this one bit redoes the user block and the kfModel block together.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id leaves both models untouched and returns false.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((UserModel.UserInfo) variable);
        }
        else if (BR.kfModel == variableId) {
            setKfModel((KfModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserModel.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Sets only 0x1, so a user change does not rebind the working-time or phone views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setKfModel(@Nullable KfModel KfModel) {
        this.mKfModel = KfModel;
        synchronized(this) {
            // Sets only 0x2, so unless other bits are set the pass touches only the working-time
            // and phone views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.kfModel);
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
            // Takes a snapshot of the mask and clears it under the lock. A setter firing mid-pass
            // sets its bit again, which keeps it for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserModel.UserInfo userInfo = mUserInfo;
        KfModel kfModel = mKfModel;
        boolean userInfoNull = false;
        boolean mobilePhoneEmpty = false;
        int avatarBgRes = 0;
        int loginTipVisibility = 0;
        String recommendAvatarBg = null;
        String workingTimeText = null;
        String mobilePhone = null;
        String nickname = null;
        String nameTextValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // The fixed avatar background resource goes to bindImage alongside the URL, which
                // stays null when there is no user.
                avatarBgRes = com.telsalix.app_bxy_common.R.mipmap.icon_user_avatar_bg;

                // read UserInfo == null
                userInfoNull = userInfo == null;
            // Bit 0x8 is set only for a non-null user, and it is what allows the nickname to be
            // read further down in this same pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if (userInfo != null) {
                    recommendAvatarBg = userInfo.getRecommendAvatarBg();
                }

                // read UserInfo == null ? 8 : 0
                loginTipVisibility = userInfoNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Both kfModel values stay null when kfModel is null.
                String workingTime = null;
                if (kfModel != null) {
                    // read KfModel.workingTime
                    workingTime = kfModel.getWorkingTime();
                    // read KfModel.mobilePhone
                    mobilePhone = kfModel.getMobilePhone();
                }

                // The brackets are added on either side of the empty-phone check. For example,
                // workingTime 9-18 yields [9-18], and a null kfModel yields [null].
                workingTimeText = "[" + workingTime;

                    // read ToolsKt.isEmptyText(KfModel.mobilePhone)
                    mobilePhoneEmpty = ToolsKt.isEmptyText(mobilePhone);
                if((dirtyFlags & 0x6L) != 0) {
                    if(mobilePhoneEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            workingTimeText = workingTimeText + "]";
        }
        // When the kfModel bits are clear, mobilePhone is nulled, and the block that sets
        // textPhone is skipped as well.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ToolsKt.isEmptyText(KfModel.mobilePhone) ? "" : KfModel.mobilePhone
                if (mobilePhoneEmpty) {
                    // Whatever ToolsKt.isEmptyText reports as empty is shown as an empty string.
                    mobilePhone = "";
                }
        }
        else {
            mobilePhone = null;
        }
        // Depends on bit 0x8 having been set in the 0x5 block earlier in this pass. Moving this
        // read above that block would leave nickname null for every user.
        if ((dirtyFlags & 0x8L) != 0 && userInfo != null) {
                    // read UserInfo.nickname
                    nickname = userInfo.getNickname();
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read UserInfo == null ? string/please_login : UserInfo.nickname
                nameTextValue = userInfoNull ? textName.getResources().getString(R.string.please_login) : nickname;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, recommendAvatarBg, avatarBgRes, false, 0, false);
            this.imageArrow.setVisibility(loginTipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, nameTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // textPhone gets either the phone number or an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingTimeView, workingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, mobilePhone);
        }
    }
    // dirty flag: 0x1 userInfo, 0x2 kfModel, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
