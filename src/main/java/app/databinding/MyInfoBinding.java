/*
 * Binds a user-profile editing screen to three inputs: a UserInfo, a GenealogyMyModel and a
 * Boolean flag. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under a lock, derives extra bits from
 * the current values, and updates only the groups of views whose bits are set. The user info fills
 * text fields, images and two sex check boxes; the genealogy decides whether the name fields and
 * check boxes can be edited and which hint views show; the flag styles tipText. Fonts, an avatar
 * frame and the title bar are set only on the initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;
import app.util.ToolsKt;

import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class MyInfoBinding extends FragmentUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 27 to 31 are found by id; the slots below 27 are filled from view tags by
        // mapBindings, out of 32 slots in all.
        sViewsWithIds.put(R.id.man_constraint, 27);
        sViewsWithIds.put(R.id.women_constraint, 28);
        sViewsWithIds.put(R.id.radio_bg, 29);
        sViewsWithIds.put(R.id.bottom_linear, 30);
        sViewsWithIds.put(R.id.sure, 31);
    }

    @NonNull
    public final LinearLayout rootLinear;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final CustomImageView avatarImage2;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText5;
    @NonNull
    public final TextView surnameText;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x8 so the first pass runs
     * every group once.
     */
    public long mDirtyFlags = -1L;
    public MyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast follows the slot its view got from a tag or id, and the argument order must match
     * the superclass constructor's parameters exactly.
     */
    public MyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (EditText) bindings[24]
            , (CheckBox) bindings[14]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[27]
            , (EditText) bindings[11]
            , (TextView) bindings[10]
            , (EditText) bindings[5]
            , (View) bindings[29]
            , (TextView) bindings[13]
            , (Button) bindings[31]
            , (EditText) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            , (TitleView) bindings[1]
            , (CheckBox) bindings[16]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[28]
            );
        // Tags are cleared after mapBindings has read them, for every view that was found by tag.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.editIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.nicknameInput.setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.nicknameText = (TextView) bindings[12];
        this.nicknameText.setTag(null);
        this.signText = (TextView) bindings[18];
        this.signText.setTag(null);
        this.genderText = (TextView) bindings[2];
        this.genderText.setTag(null);
        this.birthdayText = (TextView) bindings[20];
        this.birthdayText.setTag(null);
        this.introText = (TextView) bindings[23];
        this.introText.setTag(null);
        this.avatarImage2 = (CustomImageView) bindings[25];
        this.avatarImage2.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.nameText5 = (TextView) bindings[6];
        this.nameText5.setTag(null);
        this.surnameText = (TextView) bindings[9];
        this.surnameText.setTag(null);
        this.phoneInput.setTag(null);
        this.hintText.setTag(null);
        this.emailInput.setTag(null);
        this.captionText.setTag(null);
        this.addressInput.setTag(null);
        this.valueText.setTag(null);
        this.tipText.setTag(null);
        this.titleView.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, since the user info (0x9), genealogy (0xa)
                // and flag (0xc) masks each include it.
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
        // Ids not handled here return false; a value of the wrong type for a handled id fails at
        // the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((com.telsalix.app_bxy_common.model.UserModel.UserInfo) variable);
        }
        else if (BR.genealogy == variableId) {
            setGenealogy((com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.telsalix.app_bxy_common.model.UserModel.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Sets bit 0x1 without clearing the others, so several setters called before the next
            // frame are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setGenealogy(@Nullable com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel Genealogy) {
        this.genealogy = Genealogy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.genealogy);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty bits: 0x1 userInfo, 0x2 genealogy, 0x4 flag, 0x8 initial binding
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserModel.UserInfo userInfo = this.userInfo;
        GenealogyMyModel genealogy = this.genealogy;
        java.lang.Boolean flag = this.flag;

        // 0x9 selects the user info bit or the initial bit; the values read inside are used only
        // by the update block gated by the same mask.
        long userInfoFlags = dirtyFlags & 0x9L;
        int infoBgPlaceholder;
        int avatarPlaceholder;
        boolean userInfoIsNull;
        int backgroundVisibility;
        boolean userInfoSexInt2Boolean;
        boolean userInfoSexInt1Boolean;
        String userInfoBackgroundImg;
        String userInfoNickname;
        String userInfoIntroduction;
        String userInfoAvatar;
        String userInfoSurname;
        String userInfoName;
        if (userInfoFlags != 0) {
            // Placeholder image resources for the background and the avatar, passed to loadImage
            // together with the URLs.
            infoBgPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_info_bg;
            avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_avatar_pl;
            Integer userInfoSex;
            // A null user info leaves every value null, and the text views are then written with
            // null on this pass.
            if (userInfo != null) {
                userInfoBackgroundImg = userInfo.getBackgroundImg();
                userInfoNickname = userInfo.getNickname();
                userInfoIntroduction = userInfo.getIntroduction();
                userInfoAvatar = userInfo.getAvatar();
                userInfoSurname = userInfo.getSurname();
                userInfoSex = userInfo.getSex();
                userInfoName = userInfo.getName();
            }
            else {
                userInfoBackgroundImg = null;
                userInfoNickname = null;
                userInfoIntroduction = null;
                userInfoAvatar = null;
                userInfoSurname = null;
                userInfoSex = null;
                userInfoName = null;
            }
            userInfoIsNull = (userInfo == null);
            // Bits 0x40 and 0x80 record whether the user info was present; 0x40 later allows the
            // address to be read.
            if(userInfoFlags != 0) {
                if(userInfoIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean backgroundImgIsEmpty = ToolsKt.isEmptyText(userInfoBackgroundImg);
            // safeUnbox turns a null sex into 0, so in that case neither check box is checked.
            int userInfoSexValue = ViewDataBinding.safeUnbox(userInfoSex);
            if((dirtyFlags & 0x9L) != 0) {
                if(backgroundImgIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: if isEmptyText reports the background URL as empty, arrowIcon is hidden
            // with GONE; otherwise it is VISIBLE.
            backgroundVisibility = backgroundImgIsEmpty ? View.GONE : View.VISIBLE;
            // Sex 1 checks checkBox and sex 2 checks agreeCheckBox; any other value leaves both
            // unchecked.
            userInfoSexInt2Boolean = userInfoSexValue == 2;
            userInfoSexInt1Boolean = userInfoSexValue == 1;
        }
        else {
            // Defaults for a skipped group; they are never applied, because the update block uses
            // the same mask.
            backgroundVisibility = 0;
            userInfoSexInt2Boolean = false;
            userInfoBackgroundImg = null;
            userInfoSexInt1Boolean = false;
            infoBgPlaceholder = 0;
            avatarPlaceholder = 0;
            userInfoIsNull = false;
            userInfoNickname = null;
            userInfoIntroduction = null;
            userInfoAvatar = null;
            userInfoSurname = null;
            userInfoName = null;
        }
        int colorC2A96D;
        int color6A6082;
        int readDotBg;
        // 0xc is the flag bit or the initial bit; these three color resources feed the tipText
        // background.
        if ((dirtyFlags & 0xcL) != 0) {
            colorC2A96D = com.telsalix.app_bxy_common.R.color.color_C2A96D;
            color6A6082 = com.telsalix.app_bxy_common.R.color.color_6A6082;
            readDotBg = com.telsalix.app_bxy_common.R.color.read_dot_bg;
        }
        else {
            colorC2A96D = 0;
            color6A6082 = 0;
            readDotBg = 0;
        }
        long genealogyFlags = dirtyFlags & 0xaL;
        int genealogyIsNullViewGONEViewVISIBLE;
        boolean genealogyIsNullJavaLangObjectNull;
        if (genealogyFlags != 0) {
                // read genealogy == null
                genealogyIsNullJavaLangObjectNull = (genealogy == null);
            // A null genealogy sets 0x20, 0x200 and 0x2000, which select the dark and mid text
            // colors; a present one sets 0x10, 0x100 and 0x1000, which select the grey color.
            if(genealogyFlags != 0) {
                if(genealogyIsNullJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read genealogyIsNullJavaLangObjectNull ? View.GONE : View.VISIBLE
                genealogyIsNullViewGONEViewVISIBLE = genealogyIsNullJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        else {
            genealogyIsNullViewGONEViewVISIBLE = 0;
            genealogyIsNullJavaLangObjectNull = false;
        }
        // 0x8 alone marks the first pass; the title bar icon and a base text color are resolved
        // only then.
        long initialFlags = dirtyFlags & 0x8L;
        int color333333;
        int backIcon;
        if (initialFlags != 0) {
            color333333 = com.telsalix.app_bxy_common.R.color.color_333333;
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        else {
            color333333 = 0;
            backIcon = 0;
        }
        // 0x200 is set when genealogy is null, so color333333 is also loaded on passes triggered
        // only by genealogy, not just on the initial one.
        if ((dirtyFlags & 0x200L) != 0) {
            color333333 = com.telsalix.app_bxy_common.R.color.color_333333;
        }
        int color999999;
        // 0x1100 matches 0x100 or 0x1000, both set when genealogy is present, so the grey is
        // loaded only in that case.
        if ((dirtyFlags & 0x1100L) != 0) {
            color999999 = com.telsalix.app_bxy_common.R.color.color_999999;
        }
        else {
            color999999 = 0;
        }
        // The address is read only when bit 0x40 shows the user info is present.
        String userInfoAddress = ((dirtyFlags & 0x40L) != 0 && userInfo != null) ? userInfo.getAddress() : null;
        int color666666 = ((dirtyFlags & 0x2000L) != 0) ? com.telsalix.app_bxy_common.R.color.color_666666 : 0;
        long userInfoBindFlags = dirtyFlags & 0x9L;
        // Example: setUserInfo(null) gives dirty 0x1. The mask 0x9 is then non-zero and 0x80 is
        // set without 0x40, so the address stays null after the read above and is replaced by an
        // empty string before it reaches nameText.
        if (userInfoBindFlags != 0) {
            if (userInfoIsNull) {
                userInfoAddress = "";
            }
        }
        else {
            userInfoAddress = null;
        }
        long genealogyBindFlags = dirtyFlags & 0xaL;
        int editTextColor;
        int labelTextColor;
        // Example: setGenealogy(null) gives 0x2 and adds 0x20, 0x200 and 0x2000, so the edit
        // fields get color333333 and the labels get color666666. A non-null genealogy adds 0x100
        // and 0x1000, and both then use color999999. getColorFromResource resolves each id through
        // the view's context.
        if (genealogyBindFlags != 0) {
            editTextColor = getColorFromResource(this.phoneInput, genealogyIsNullJavaLangObjectNull ? color333333 : color999999);
            labelTextColor = getColorFromResource(this.titleText, genealogyIsNullJavaLangObjectNull ? color666666 : color999999);
        }
        else {
            editTextColor = 0;
            labelTextColor = 0;
        }
        if (userInfoBindFlags != 0) {
            // Values land as follows: address in nameText, introduction in nicknameInput, name in
            // phoneInput, nickname in emailInput and surname in addressInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoAddress);
            // avatarImage gets the avatar and editIcon the background image, each with its own
            // placeholder resource.
            BindingAdapters.loadImage(this.avatarImage, userInfoAvatar, avatarPlaceholder);
            BindingAdapters.loadImage(this.editIcon, userInfoBackgroundImg, infoBgPlaceholder);
            this.arrowIcon.setVisibility(backgroundVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, userInfoIntroduction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, userInfoSexInt1Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, userInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, userInfoSurname);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, userInfoSexInt2Boolean);
        }
        if (genealogyBindFlags != 0) {
            // With no genealogy, the sex check boxes are clickable and the name and surname fields
            // are editable. With a genealogy they are locked and the three hint views become
            // visible.
            this.checkBox.setClickable(genealogyIsNullJavaLangObjectNull);
            this.titleText.setTextColor(labelTextColor);
            this.phoneInput.setEnabled(genealogyIsNullJavaLangObjectNull);
            this.phoneInput.setTextColor(editTextColor);
            this.hintText.setVisibility(genealogyIsNullViewGONEViewVISIBLE);
            this.captionText.setVisibility(genealogyIsNullViewGONEViewVISIBLE);
            this.addressInput.setEnabled(genealogyIsNullJavaLangObjectNull);
            this.addressInput.setTextColor(editTextColor);
            this.valueText.setVisibility(genealogyIsNullViewGONEViewVISIBLE);
            this.agreeCheckBox.setClickable(genealogyIsNullJavaLangObjectNull);
            this.footerText.setTextColor(labelTextColor);
        }
        if (initialFlags != 0) {
            // Bold is applied once on the initial pass; later rebinds leave the font alone.
            java.lang.Boolean bold = java.lang.Boolean.TRUE;
            BindingAdapters.setFontStyle(this.nicknameText, null, bold, null);
            BindingAdapters.setFontStyle(this.signText, null, bold, null);
            BindingAdapters.setFontStyle(this.genderText, null, bold, null);
            BindingAdapters.setFontStyle(this.birthdayText, null, bold, null);
            BindingAdapters.setFontStyle(this.introText, null, bold, null);
            // avatarImage2 gets a shape background in color333333, which is loaded on this pass
            // because the initial bit is set.
            BindingAdapters.setBackgroundShape(this.avatarImage2, color333333, 10.0F, 0.0F, null, 0.0F, null, null);
            BindingAdapters.setFontStyle(this.addressText, null, bold, null);
            BindingAdapters.setFontStyle(this.nameText5, null, bold, null);
            BindingAdapters.setFontStyle(this.surnameText, null, bold, null);
            // Sets the back icon and a fixed title string on the title bar; the remaining
            // arguments are passed as null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "我的信息", null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The flag value goes straight to setBackgroundStyle with the two read_dot_bg colors
            // and the two accent colors. This runs on the initial pass and after each setFlag.
            BindingAdapters.setBackgroundStyle(this.tipText, flag, null, null, readDotBg, readDotBg, 1.0F, 15.0F, 10.0F, 20.0F, 30.0F, 0.0F, colorC2A96D, color6A6082, null, null);
        }
    }
}
