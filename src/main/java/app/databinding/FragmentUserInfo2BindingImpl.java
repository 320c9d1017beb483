/*
 * Binds a user-profile screen to two variables, a UserModel.UserInfo and a GenealogyMyModel, each
 * with its own dirty bit beside a full-rebind bit. Each setter stores its value, raises its bit
 * under the object's lock, notifies observers and requests a rebind. executeBindings then copies
 * and clears the bits and recomputes only the groups whose mask matches. User info fills five text
 * views, the gender label and an image loaded through BindingAdapters, while the genealogy model
 * only decides visibility and enabled state. The name and mobile setters store values that
 * executeBindings never reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class FragmentUserInfo2BindingImpl extends FragmentUserInfo2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 14 to 29 are views reached by id; slots 0 to 13 are found through binding tags,
        // giving 30 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_constraint, 14);
        sViewsWithIds.put(R.id.avatar_right_image, 15);
        sViewsWithIds.put(R.id.nick_name_constraint, 16);
        sViewsWithIds.put(R.id.nick_name_title_view, 17);
        sViewsWithIds.put(R.id.nick_name_right_image, 18);
        sViewsWithIds.put(R.id.real_title_view, 19);
        sViewsWithIds.put(R.id.address_constraint, 20);
        sViewsWithIds.put(R.id.address_title_text, 21);
        sViewsWithIds.put(R.id.address_right_image, 22);
        sViewsWithIds.put(R.id.info_constraint, 23);
        sViewsWithIds.put(R.id.info_title_text, 24);
        sViewsWithIds.put(R.id.info_right_image, 25);
        sViewsWithIds.put(R.id.bg_constraint, 26);
        sViewsWithIds.put(R.id.bg_title_text, 27);
        sViewsWithIds.put(R.id.bg_text_view, 28);
        sViewsWithIds.put(R.id.bg_right_image, 29);
    }

    @NonNull
    public final TextView tvGenderHint;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAgeHint;
    /**
     * Replaced by 0x10 in invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentUserInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 30 must be the highest slot plus one (29 + 1), or mapping the id table would
        // overrun the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public FragmentUserInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[20], (ImageView) bindings[22],
                (TextView) bindings[12], (TextView) bindings[21], (ConstraintLayout) bindings[14],
                (ImageView) bindings[2], (ImageView) bindings[15], (ConstraintLayout) bindings[26],
                (ImageView) bindings[29], (TextView) bindings[28], (TextView) bindings[27],
                (ConstraintLayout) bindings[23], (ImageView) bindings[25], (TextView) bindings[13],
                (TextView) bindings[24], (ConstraintLayout) bindings[16], (ImageView) bindings[18],
                (TextView) bindings[3], (TextView) bindings[17], (ConstraintLayout) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[19],
                (ConstraintLayout) bindings[8], (ImageView) bindings[10], (TextView) bindings[9],
                (TitleView) bindings[1]);
        this.genderText.setTag(null);
        this.addressIcon.setTag(null);
        this.emailText.setTag(null);
        // The root and the two hint views are held here rather than in the superclass, so they are
        // cast and untagged separately.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGenderHint = (TextView) bindings[11];
        this.tvGenderHint.setTag(null);
        this.tvAgeHint = (TextView) bindings[7];
        this.tvAgeHint.setTag(null);
        this.idText.setTag(null);
        this.nicknameLayout.setTag(null);
        this.nicknameIcon.setTag(null);
        this.nicknameText.setTag(null);
        this.genealogyLayout.setTag(null);
        this.genealogyIcon.setTag(null);
        this.genealogyText.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 marks a full rebind: 0x1 is the user info, 0x4 the genealogy
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setName(@Nullable String name) {
        // Stores only: no dirty bit is raised and no rebind is requested, so the views do not
        // change.
        this.mName = name;
    }

    @Override
    public void setGenealogy(@Nullable GenealogyMyModel genealogy) {
        this.mGenealogy = genealogy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The bit is already set when observers are notified, and the rebind requested next picks
        // it up.
        notifyPropertyChanged(CodeTable.genealogy);
        super.requestRebind();
    }

    @Override
    public void setMobile(@Nullable String mobile) {
        this.mMobile = mobile;
    }

    @Override
    public void setUserInfo(@Nullable UserModel.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.userInfo);
        super.requestRebind();
    }

    /**
     * Routes a generic variable id to its typed setter; an unknown id returns false, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.userInfo == variableId) {
            setUserInfo((UserModel.UserInfo) variable);
        }
        else if (CodeTable.mobile == variableId) {
            setMobile((String) variable);
        }
        else if (CodeTable.genealogy == variableId) {
            setGenealogy((GenealogyMyModel) variable);
        }
        else if (CodeTable.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass uses one consistent pair of
        // models.
        UserModel.UserInfo userInfo = mUserInfo;
        GenealogyMyModel genealogy = mGenealogy;
        // Mask 0x11 is non-zero after setUserInfo or a full rebind; after invalidateAll (0x10)
        // this group and both others below all run.
        long userInfoDirty = dirtyFlags & 0x11L;
        boolean genealogyMissing = true;
        java.lang.Integer userInfoSex = null;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoIntroduction;
        java.lang.String userInfoAvatar;
        java.lang.String genderLabel;
        java.lang.String userInfoAddress;
        int avatarPlaceholder;
        java.lang.String userInfoName;

        if (userInfoDirty != 0) {
            // The placeholder is chosen whenever user info is rebound, even when the model is
            // null.
            avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.icon_pl2;
            if (userInfo != null) {
                userInfoNickname = userInfo.getNickname();
                userInfoIntroduction = userInfo.getIntroduction();
                userInfoAvatar = userInfo.getAvatar();
                userInfoSex = userInfo.getSex();
                userInfoAddress = userInfo.getAddress();
                userInfoName = userInfo.getName();
            }
            else {
                // With no model, sex stays null; safeUnbox turns it into 0, so the label falls to
                // the female text.
                userInfoNickname = null;
                userInfoIntroduction = null;
                userInfoAvatar = null;
                userInfoName = null;
                userInfoAddress = null;
            }

            // sex 1 is shown as male, anything else as female
            boolean male = ViewDataBinding.safeUnbox(userInfoSex) == 1;
            if (userInfoDirty != 0) {
                if (male) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            genderLabel = male ? "男" : "女";
        }
        else {
            // These nulls are never applied, because the matching view block below is skipped
            // under the same mask.
            userInfoAddress = null;
            genderLabel = null;
            userInfoName = null;
            userInfoIntroduction = null;
            userInfoAvatar = null;
            avatarPlaceholder = 0;
        }

        // Mask 0x14 is non-zero after setGenealogy or a full rebind.
        long genealogyDirty = dirtyFlags & 0x14L;
        int genealogyShowVisibilityPrivate20;
        int nicknameIconVisibilityBooleanTrue16;
        if (genealogyDirty != 0) {
            if (genealogy != null) {
                genealogyMissing = false;
            }
            if (genealogyDirty != 0) {
                if (genealogyMissing) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: a null model gives GONE for both hints, VISIBLE for both icons and
                // enabled rows; any non-null model gives VISIBLE hints, INVISIBLE icons and
                // disabled rows.
                genealogyShowVisibilityPrivate20 = ((genealogyMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                nicknameIconVisibilityBooleanTrue16 = ((genealogyMissing) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        else {
            // These defaults are never applied, since the 0x14 view block is skipped in the same
            // case.
            genealogyShowVisibilityPrivate20 = 0;
            genealogyMissing = false;
            nicknameIconVisibilityBooleanTrue16 = 0;
        }

        long titleDirty = dirtyFlags & 0x10L;
        // The back icon is set only on a full rebind, because no setter raises 0x10.
        int titleViewImageResource0 = titleDirty != 0 ? com.telsalix.app_bxy_common.R.mipmap.ic_back : 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // Runs after setUserInfo or a full rebind; with a null model each text gets null and
            // the image loader gets a null avatar with the placeholder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, userInfoAddress);
            BindingAdapters.loadImage(this.addressIcon, userInfoAvatar, avatarPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userInfoIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genealogyText, genderLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvGenderHint.setVisibility(genealogyShowVisibilityPrivate20);
            this.tvAgeHint.setVisibility(genealogyShowVisibilityPrivate20);
            // The rows are enabled only while no genealogy model is set.
            this.nicknameLayout.setEnabled(genealogyMissing);
            this.nicknameIcon.setVisibility(nicknameIconVisibilityBooleanTrue16);
            this.genealogyLayout.setEnabled(genealogyMissing);
            this.genealogyIcon.setVisibility(nicknameIconVisibilityBooleanTrue16);
        }
        if (titleDirty != 0) {
            // The title is a fixed literal, not a resource.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewImageResource0, "我的信息", null, false, null, null, null, null, null, null);
        }
    }
}
