/*
 * Binds a profile header to a GenOnePersionInfoModel. The model's recommend-avatar-background URL
 * and picture URL go into two PPImageViews, while fixed font styles and a back icon are applied to
 * text and title views. setVariable or setPersonInfo stores the model, registers it as observed
 * field 0 and sets dirty bit 0x1, and a whole-object change reported through onFieldChange sets
 * the same bit. executeBindings reloads the images when 0x1 or 0x2 is set but restyles text and
 * the title only on 0x2, the bit that invalidateAll sets once from the constructor. Most other
 * views are only looked up by id and passed to GenMyBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

import app.util.BindingAdapters;

public class ProfileBinding extends GenMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 22 hold views found only by id; slots 0 to 6 are the tagged views, which the
        // constructor takes and then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.header_card_view, 8);
        sViewsWithIds.put(R.id.invite_text_view, 9);
        sViewsWithIds.put(R.id.send_message_text_view, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvShiXi, 12);
        sViewsWithIds.put(R.id.tvP, 13);
        sViewsWithIds.put(R.id.tvParent, 14);
        sViewsWithIds.put(R.id.tvMother, 15);
        sViewsWithIds.put(R.id.tvHJD, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.send_deeds_view, 19);
        sViewsWithIds.put(R.id.send_deeds_body_view, 20);
        sViewsWithIds.put(R.id.send_view, 21);
        sViewsWithIds.put(R.id.send_body_view, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView avatarView;
    @NonNull
    public final android.widget.TextView nameText2;

    // 0x1: profile changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    @Override public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int _localFieldId, @Nullable Object object, int fieldId) {
        switch (_localFieldId) {
            case 0: {
                // Id 0 is the only observed object, the profile model registered in setPersonInfo
                // and executeBindings; other ids return false.
                return onProfileChanged((GenOnePersionInfoModel) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onProfileChanged(GenOnePersionInfoModel Profile, int fieldId) {
        switch (fieldId) {
            // Notifications for any field id other than BR._all return false and leave the flags
            // unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, covering indexes 0 to 22 across the tagged views and the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (com.telsalix.app_bxy_common.widget.DragView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.telsalix.app_bxy_common.widget.DragView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.telsalix.lib_common.widget.PPImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameText2 = (android.widget.TextView) bindings[6];
        this.nameText2.setTag(null);
        this.followText.setTag(null);
        this.titleView.setTag(null);
        this.statText1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        if (BR.model == variableId) {
            // Any other id leaves the binding untouched and returns false; the cast expects a
            // GenOnePersionInfoModel or null.
            setPersonInfo((GenOnePersionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable GenOnePersionInfoModel Profile) {
        // Registering before storing moves the observer from the previous model to this one under
        // id 0, so change events come from the model now held.
        updateRegistration(0, Profile);
        this.mPersonInfo = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that the model property changed, and requestRebind then
        // schedules executeBindings to consume bit 0x1.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one snapshot even if
        // setPersonInfo runs meanwhile.
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel Profile = mPersonInfo;
        int titleViewLeftIcon = 0;
        java.lang.String profilePicture = null;
        int profilePicturePlaceholder = 0;
        int avatarBgPlaceholder = 0;
        java.lang.String profileRecommendAvatarBg = null;

        // Mask 0x3 covers a model change and a full rebind. Example: after setPersonInfo alone the
        // flags are 0x1, so 0x1 & 0x3 reloads both images, while 0x1 & 0x2 is zero and the title
        // and fonts are skipped. After invalidateAll the flags are 0x2, and both branches run.
        if ((dirtyFlags & 0x3L) != 0) {
                profilePicturePlaceholder = com.telsalix.app_bxy_common.R.mipmap.icon_pl2;
                avatarBgPlaceholder = com.telsalix.app_bxy_common.R.mipmap.icon_user_level_avatar_bg;
                // Re-registering id 0 keeps the observer attached to the model actually being
                // displayed.
                updateRegistration(0, Profile);

                // With a null model both URLs stay null, but the placeholder resources are still
                // passed to bindImage.
                if (Profile != null) {
                    profileRecommendAvatarBg = Profile.getRecommendAvatarBg();
                    profilePicture = Profile.getPicture();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                titleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two image calls differ in URL and placeholder, and in the fourth argument, which
            // is true only for the avatar view.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, profileRecommendAvatarBg, avatarBgPlaceholder, false, 0, false);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, profilePicture, profilePicturePlaceholder, true, 0, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFontStyle(this.nameText2, null, Boolean.TRUE, null);
            BindingAdapters.setFontStyle(this.followText, null, Boolean.TRUE, null);
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftIcon, null, null, false, null, null, null, null, null, null);
            BindingAdapters.setFontStyle(this.statText1, Boolean.TRUE, null, null);
        }
    }
}
