/*
 * Binds a UserModel.UserInfo to a screen with an avatar image, a title bar and three included
 * setting rows that show the name, the sex text and the birthday. The outer binding owns the rows
 * as child bindings, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to every row. setUserInfo marks bit 0x4 and invalidateAll marks 0x8.
 * executeBindings pushes values into the rows and then runs their own passes in the same call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.enums.SexEnum;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class UserInfoBinding extends FragmentEditMyInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Slot 3, the info layout, holds three includes of item_setting_next,
        // and their bindings fill slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3,
                new String[] {"item_setting_next", "item_setting_next", "item_setting_next"},
                new int[] {4, 5, 6},
                new int[] {R.layout.item_setting_next, R.layout.item_setting_next,
                        R.layout.item_setting_next});
        // Only the head layout and the info text are found by id; the root, title view, avatar and
        // info layout are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conHead, 7);
        sViewsWithIds.put(R.id.tvInfo, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout4;
    @Nullable
    public final ItemSettingNextBinding genderItem;
    @NonNull
    public final PPImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two observed rows that onFieldChange handles. The parent
        // receives the include bindings from slots 6 and 4.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ItemSettingNextBinding) bindings[6]
            , (ItemSettingNextBinding) bindings[4]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.avatarView = (PPImageView) bindings[2];
        this.avatarView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        // genderItem takes slot 5, the middle include, which the parent constructor does not
        // receive.
        this.genderItem = (ItemSettingNextBinding) bindings[5];
        // Registering each row as a contained binding makes a rebind requested by a row go through
        // this binding.
        setContainedBinding(this.genderItem);
        setContainedBinding(this.layoutAvatar);
        setContainedBinding(this.layoutNickname);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, then invalidates each row so that their own
                // bindings refresh too.
                mDirtyFlags = 0x8L;
        }
        layoutNickname.invalidateAll();
        genderItem.invalidateAll();
        layoutAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts, because the outer pass is what runs the rows.
        if (layoutNickname.hasPendingBindings()) {
            return true;
        }
        if (genderItem.hasPendingBindings()) {
            return true;
        }
        if (layoutAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.userInfo == variableId) {
            setUserInfo((UserModel.UserInfo) variable);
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
            // The object is stored before the bit is set, so the pass that follows reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner so any lifecycle-aware values inside the rows are observed
        // for the same lifetime.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNickname.setLifecycleOwner(lifecycleOwner);
        genderItem.setLifecycleOwner(lifecycleOwner);
        layoutAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the name handler and slot 1 to the gender handler; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ItemSettingNextBinding) object, fieldId);
            case 1 :
                return onGenderChanged((ItemSettingNextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(ItemSettingNextBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only CodeTable.all marks bit 0x1 and returns true; other field ids return false.
            case CodeTable.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onGenderChanged(ItemSettingNextBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only CodeTable.all marks bit 0x2 and returns true; other field ids return false.
            case CodeTable.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userInfo
        UserModel.UserInfo userInfo = mUserInfo;
        // userInfo.name
        String userInfoName = null;
        // userInfo.sex
        Integer userInfoSex = null;
        // SexEnum.getText(userInfo.sex)
        String userInfoSexGetTextUserInfoSexInt0 = null;
        // userInfo.avatar
        String userInfoAvatar = null;
        // userInfo.birthday
        String userInfoBirthday = null;
        // R.mipmap.ic_back
        int iClickToReturnMipmapInt0 = 0;

        // Mask 0xc means userInfo was set (0x4) or a full rebind is due (0x8). With a null
        // userInfo every value stays null and the sex text comes from SexEnum.getText(0).
        if ((dirtyFlags & 0xcL) != 0) {

                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.sex
                    userInfoSex = userInfo.getSex();
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                }

                // read SexEnum.getText(userInfo.sex); a missing sex is unboxed as 0
                userInfoSexGetTextUserInfoSexInt0 = SexEnum.getText(ViewDataBinding.safeUnbox(userInfoSex));
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read R.mipmap.ic_back
                iClickToReturnMipmapInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }

        // Row contents follow each userInfo change, while the row titles, show-next flags and
        // title bar below are literals bound only on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, userInfoAvatar, 0, true, 0, false);
            this.genderItem.setContent(userInfoSexGetTextUserInfoSexInt0);
            this.layoutAvatar.setContent(userInfoBirthday);
            this.layoutNickname.setContent(userInfoName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.genderItem.setTitle("性别");
            this.layoutAvatar.setShowNext(true);
            this.layoutAvatar.setTitle("生日");
            this.layoutNickname.setShowNext(true);
            this.layoutNickname.setTitle("真实姓名");
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, iClickToReturnMipmapInt0, "个人资料", null, false, null, null, null, null, null, null);
        }
        // Running the rows after their setters have been called lets the new content reach their
        // views in this pass rather than a later one.
        executeBindingsOn(layoutNickname);
        executeBindingsOn(genderItem);
        executeBindingsOn(layoutAvatar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): local field 0
        flag 1 (0x2L): local field 1
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): null
      flag mapping end*/
}
