/*
 * Binds one GenOnePersionInfoModel to a person-info card: avatar background, picture, full name,
 * and two buttons whose enabled state and colors follow whether the model has a matherGenealogy
 * and a mateGenealogy. Three observable slots are kept: slot 0 for the model, slot 1 for its
 * matherGenealogy and slot 2 for its mateGenealogy, raising bits 0x1, 0x2 and 0x4 in mDirtyFlags,
 * with 0x8 meaning full refresh. executeBindings takes and clears the bits and re-registers the
 * nested models as it reads them. It then rebinds each view group only when one of that group's
 * inputs is marked.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

import com.ellario.app_council.BR;

public class PersonInfoBinding extends DialogBallPersonInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 6 to 21; slots 0 to 5 hold the
        // bound views read in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBaseInfo, 6);
        sViewsWithIds.put(R.id.avatar_relative, 7);
        sViewsWithIds.put(R.id.tip_linear, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
        sViewsWithIds.put(R.id.btnVisit, 10);
        sViewsWithIds.put(R.id.send_message_text_view, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.tvLevel, 13);
        sViewsWithIds.put(R.id.tvWife, 14);
        sViewsWithIds.put(R.id.tvFather, 15);
        sViewsWithIds.put(R.id.tvMother, 16);
        sViewsWithIds.put(R.id.tvHJD, 17);
        sViewsWithIds.put(R.id.intro_text_view, 18);
        sViewsWithIds.put(R.id.btnThisBallRelation, 19);
        sViewsWithIds.put(R.id.btnDetail, 20);
        sViewsWithIds.put(R.id.btnAddNew, 21);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView mboundView1;

    public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the highest index, 21, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: the model and its two nested genealogy models.
        super(bindingComponent, root, 3
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.avatar.setTag(null);
        // shareButton, inviteButton and idText keep the tag strings "Regular" and "Bold", while
        // the other bound views have their tags cleared.
        this.shareButton.setTag("Regular");
        this.inviteButton.setTag("Regular");
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.idText.setTag("Bold");
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings (0xf, 0x9, 0xb, 0xd), so the
                // next pass rebinds all three view groups.
                mDirtyFlags = 0x8L;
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
        // Only BR.model is accepted; the nested models have no setter and are reached only through
        // the model's getters.
        if (BR.model == variableId) {
            setPersonInfo((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable com.telsalix.app_bxy_common.model.GenOnePersionInfoModel personInfo) {
        // Moves slot 0 to the new model. Only 0x1 is raised, but every mask includes it, so a new
        // model also re-reads both nested models.
        updateRegistration(0, personInfo);
        this.personInfo = personInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 1 goes to onChangeMather and slot 2 to onChangeMate, matching the
                // updateRegistration calls in executeBindings.
                return onChangeUser((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) object, fieldId);
            case 1 :
                return onChangeMather((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) object, fieldId);
            case 2 :
                return onChangeMate((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like the mate and mather handlers, this reacts only to BR._all. Single-property notifications
     * are ignored.
     */
    public final boolean onChangeUser(com.telsalix.app_bxy_common.model.GenOnePersionInfoModel user, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is covered only by 0xd together with 0x1 and 0x8, so a change on the mate object rebinds
     * inviteButton alone.
     */
    public final boolean onChangeMate(com.telsalix.app_bxy_common.model.GenOnePersionInfoModel mate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is covered only by 0xb, so a change on the mather object rebinds shareButton alone.
     */
    public final boolean onChangeMather(com.telsalix.app_bxy_common.model.GenOnePersionInfoModel mather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets notifications arriving during the pass
            // raise bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel personInfo = this.personInfo;
        java.lang.String userName = null;
        java.lang.String userSurname = null;
        java.lang.String fullName = null;
        java.lang.String recommendAvatarBg = null;
        java.lang.String picture = null;
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel matherInfo = null;
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel mateInfo = null;
        boolean enableMather = false;
        boolean enableMate = false;
        int matherColor = 0;
        int colorMate = 0;
        int drawableUser = 0;
        int drawableOval = 0;

        // 0xf covers every input bit, so a pass with no bits set computes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means the model changed or a full refresh was asked for.
            if ((dirtyFlags & 0x9L) != 0) {

                if (personInfo != null) {
                    // read personInfo.name
                    userName = personInfo.getName();
                    // read personInfo.surname
                    userSurname = personInfo.getSurname();
                    // read personInfo.recommendAvatarBg
                    recommendAvatarBg = personInfo.getRecommendAvatarBg();
                    // read personInfo.picture
                    picture = personInfo.getPicture();
                }
                // read personInfo.surname + personInfo.name
                fullName = (userSurname == null ? "" : userSurname) + (userName == null ? "" : userName);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (personInfo != null) {
                        // read personInfo.matherGenealogy
                        matherInfo = personInfo.getMatherGenealogy();
                    }
                    // Moves slot 1 onto the current matherGenealogy so its BR._all notifications
                    // reach onChangeMather; with a null model the value registered is null.
                    updateRegistration(1, matherInfo);


                    if((dirtyFlags & 0xbL) != 0) {
                        if(matherInfo == null) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read personInfo.matherGenealogy != null
                        enableMather = (matherInfo) != (null);
                    // read personInfo.matherGenealogy == null ? R.color.color_999999 : R.color.color_main
                    matherColor = getColorFromResource(shareButton, ((matherInfo == null) ? (R.color.color_999999) : (R.color.color_main)));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (personInfo != null) {
                        // read personInfo.mateGenealogy
                        mateInfo = personInfo.getMateGenealogy();
                    }
                    // Moves slot 2 onto the current mateGenealogy so its notifications reach
                    // onChangeMate.
                    updateRegistration(2, mateInfo);

                    // read personInfo.mateGenealogy != null
                    enableMate = (mateInfo) != (null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(mateInfo == null) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read personInfo.mateGenealogy == null ? R.color.color_999999 : R.color.color_main
                    colorMate = getColorFromResource(inviteButton, ((mateInfo == null) ? (R.color.color_999999) : (R.color.color_main)));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read com.telsalix.app_bxy_common.R.mipmap.icon_user_level_avatar_bg
                drawableUser = com.telsalix.app_bxy_common.R.mipmap.icon_user_level_avatar_bg;
                // read com.telsalix.app_bxy_common.R.drawable.ic_logo_circle
                drawableOval = com.telsalix.app_bxy_common.R.drawable.ic_logo_circle;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Both images use the same call; the boolean right after the drawable id is false for
            // the avatar and true for the picture.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatar, recommendAvatarBg, drawableUser, false, 0, false);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.mboundView1, picture, drawableOval, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, fullName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Enabled state, text color and stroke color all come from one null check, so the
            // button is enabled exactly when it is drawn in color_main.
            this.shareButton.setEnabled(enableMather);
            this.shareButton.setTextColor(matherColor);
            // convertColorToColorStateList wraps the single resolved color, since setStrokeColor
            // takes a ColorStateList.
            this.shareButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(matherColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.inviteButton.setEnabled(enableMate);
            this.inviteButton.setTextColor(colorMate);
            // inviteButton follows mateGenealogy in the same way that shareButton follows
            // matherGenealogy.
            this.inviteButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorMate));
        }
    }
}
