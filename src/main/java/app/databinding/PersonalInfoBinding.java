/*
 * Binds a person-info screen from a DynamicPersionModel.Result. It fills an avatar, a name, a
 * location line built from the result's info, and four included setting rows with fixed titles and
 * flags. setResult sets dirty bit 0x20, a change in the observed info object sets 0x10, changes in
 * the four row bindings set 0x1 to 0x8, and invalidateAll sets 0x40. executeBindings copies and
 * clears the bits under the lock. It then updates each group of views when its mask matches and
 * finally runs the pending bindings of the four rows. hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach down into the four row bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.model.DynamicPersionModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class PersonalInfoBinding extends FragmentChatUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 binding slots include four item_setting_next_gray includes. Container 5 holds
        // slot 8, container 6 holds slots 9 and 10, and container 7 holds slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, new String[] {"item_setting_next_gray"}
            , new int[] {8}
            , new int[] {com.telsalix.app_bxy_main.R.layout.item_setting_next_gray});
        sIncludes.setIncludes(6, new String[] {"item_setting_next_gray", "item_setting_next_gray"}
            , new int[] {9, 10}
            , new int[] {com.telsalix.app_bxy_main.R.layout.item_setting_next_gray, com.telsalix.app_bxy_main.R.layout.item_setting_next_gray});
        sIncludes.setIncludes(7, new String[] {"item_setting_next_gray"}
            , new int[] {11}
            , new int[] {com.telsalix.app_bxy_main.R.layout.item_setting_next_gray});
        // With no id map, every view is found either by its binding tag or as an include in the
        // slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout remarkLayout;
    @NonNull
    public final LinearLayout chatSettingsLayout;
    @NonNull
    public final LinearLayout reportLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public PersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: 0 to 7 are tagged views in this layout and 8 to 11 are the
        // included row bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so changes that arrive while views
        // are being updated set bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicPersionModel.Result result = this.mResult;

        java.lang.String resultNickname = null;
        java.lang.String resultInfoHjProvinceResultInfoHjCityResultInfoHjDistrict = null;
        java.lang.String resultAvatar = null;
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel resultInfo = null;

        // Mask 0x70 covers the info (0x10), the result (0x20) and full invalidation (0x40), so the
        // location text is rebuilt when any of them changes.
        if((dirtyFlags & 0x70L) != 0) {



                if (result != null) {
                    // read result.info
                    resultInfo = result.getInfo();
                }
                // Observation is re-registered on every matching pass, so a new result's info
                // becomes local field 4. When the result or its info is null, null is registered
                // and observation of the earlier info stops.
                updateRegistration(4, resultInfo);


                // read result.info.hjProvince
                java.lang.String resultInfoHjProvince = null;
                // read result.info.hjCity
                java.lang.String resultInfoHjCity = null;
                // read result.info.hjDistrict
                java.lang.String resultInfoHjDistrict = null;

                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjProvince)
                java.lang.String commonUtilsSpanTextUtilsNullToEmptyResultInfoHjProvince = null;
                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjCity)
                java.lang.String commonUtilsSpanTextUtilsNullToEmptyResultInfoHjCity = null;
                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjDistrict)
                java.lang.String commonUtilsSpanTextUtilsNullToEmptyResultInfoHjDistrict = null;
                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjProvince) + com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjCity)
                java.lang.String resultInfoHjProvinceResultInfoHjCityResultInfoHjDistrict1 = null;

                // A null info leaves all three parts null, and each part then still goes through
                // nullToEmpty below.
                if (resultInfo != null) {
                    // read result.info.hjProvince
                    resultInfoHjProvince = resultInfo.getHjProvince();
                    // read result.info.hjCity
                    resultInfoHjCity = resultInfo.getHjCity();
                    // read result.info.hjDistrict
                    resultInfoHjDistrict = resultInfo.getHjDistrict();
                }


                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjProvince)
                commonUtilsSpanTextUtilsNullToEmptyResultInfoHjProvince = com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(resultInfoHjProvince);
                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjCity)
                commonUtilsSpanTextUtilsNullToEmptyResultInfoHjCity = com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(resultInfoHjCity);
                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjDistrict)
                commonUtilsSpanTextUtilsNullToEmptyResultInfoHjDistrict = com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(resultInfoHjDistrict);


                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjProvince) + com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjCity)
                resultInfoHjProvinceResultInfoHjCityResultInfoHjDistrict1 = (commonUtilsSpanTextUtilsNullToEmptyResultInfoHjProvince) + (commonUtilsSpanTextUtilsNullToEmptyResultInfoHjCity);


                // read com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjProvince) + com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjCity) + com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(result.info.hjDistrict)
                resultInfoHjProvinceResultInfoHjCityResultInfoHjDistrict = (resultInfoHjProvinceResultInfoHjCityResultInfoHjDistrict1) + (commonUtilsSpanTextUtilsNullToEmptyResultInfoHjDistrict);
        }
        // Mask 0x60 leaves out the info bit, so a change inside the info alone refreshes the
        // location but not the avatar or nickname.
        if((dirtyFlags & 0x60L) != 0) {



                if (result != null) {
                    // read result.nickname
                    resultNickname = result.getNickname();
                    // read result.avatar
                    resultAvatar = result.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs when any of bits 0x10, 0x20 or 0x40 is set, writing the concatenated location
            // into titleText.
            TextViewBindingAdapter.setText(this.titleText, resultInfoHjProvinceResultInfoHjCityResultInfoHjDistrict);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The avatar and nickname are null when no result is set, and both are passed on as
            // null.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, resultAvatar, 0, true, 0, false);
            // The nickname goes both into rowThree's description and into nameText.
            this.rowThree.setDescription(resultNickname);
            TextViewBindingAdapter.setText(this.nameText, resultNickname);
        }
        // Bit 0x40 is set only by invalidateAll, so these fixed row settings and the title bar are
        // applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rowOne.setSubtitle("#F5F5F5");
            this.rowOne.setSwitchChecked(true);
            this.rowOne.setTitle("举报");
            this.rowTwo.setSubtitle("#F5F5F5");
            this.rowTwo.setShowArrow(true);
            this.rowTwo.setShowDivider(true);
            this.rowTwo.setTitle("消息免打扰");
            this.rowThree.setSubtitle("#F5F5F5");
            this.rowThree.setSwitchChecked(true);
            this.rowThree.setTitle("设置备注");
            this.rowFour.setSubtitle("#F5F5F5");
            this.rowFour.setShowArrow(true);
            this.rowFour.setShowDivider(true);
            this.rowFour.setTitle("置顶聊天");
            // Only the back icon is given; every other title-bar argument is a typed null or
            // false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, (java.lang.String) null, (java.lang.Integer) null, false, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // batch finished
        executeBindingsOn(rowThree);
        // The four executeBindingsOn calls run each included row's own pending bindings in this
        // same pass, so row setters called above take effect now rather than on a later frame.
        executeBindingsOn(rowFour);
        executeBindingsOn(rowTwo);
        executeBindingsOn(rowOne);
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The initial all-ones value keeps this true until the first pass. After that, a pending
        // change in any included row also counts as pending work here.
        if (rowThree.hasPendingBindings()) {
            return true;
        }
        if (rowFour.hasPendingBindings()) {
            return true;
        }
        if (rowTwo.hasPendingBindings()) {
            return true;
        }
        if (rowOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the four included row bindings and 4 is the result's info
        // object. This matches the count of 5 that the constructor passes up.
        switch (localFieldId) {
            case 0 :
                // Each row handler sets only its own bit from 0x1 to 0x8. None of those bits is in
                // a view mask, so they just mark this binding as having pending work.
                return onSettingBChanged((SettingNextGrayBinding) object, fieldId);
            case 1 :
                return onSettingCChanged((SettingNextGrayBinding) object, fieldId);
            case 2 :
                return onSettingDChanged((SettingNextGrayBinding) object, fieldId);
            case 3 :
                return onSettingEChanged((SettingNextGrayBinding) object, fieldId);
            case 4 :
                return onInfoChanged((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onSettingBChanged(SettingNextGrayBinding SettingB, int fieldId) {
        // Only whole-object notifications (CodeTable._all) set a bit; any other field id returns
        // false and schedules nothing.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSettingCChanged(SettingNextGrayBinding SettingC, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSettingDChanged(SettingNextGrayBinding SettingD, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSettingEChanged(SettingNextGrayBinding SettingE, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in the 0x70 mask, so a change in the info object refreshes the location
     * text alone.
     */
    public final boolean onInfoChanged(com.telsalix.app_bxy_common.model.GenOnePersionInfoModel Info, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public  void setResult(@Nullable com.telsalix.app_bxy_common.model.DynamicPersionModel.Result Result) {
        // The result itself is not registered for observation, so changes inside it show only
        // after this setter or invalidateAll. Its info object is observed, through the
        // registration made in executeBindings.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(CodeTable.result);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces the initial all-ones value. Because 0x40 lies inside
                // every mask in executeBindings, the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        // The included rows keep their own dirty state, so each one is invalidated separately to
        // be refreshed in the same pass.
        rowThree.invalidateAll();
        rowFour.invalidateAll();
        rowTwo.invalidateAll();
        rowOne.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included row gets the same lifecycle owner, so any lifecycle-aware bindings in the
        // rows follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        rowThree.setLifecycleOwner(lifecycleOwner);
        rowFour.setLifecycleOwner(lifecycleOwner);
        rowTwo.setLifecycleOwner(lifecycleOwner);
        rowOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CodeTable.result is accepted; any other id returns false and changes nothing.
        if (CodeTable.result == variableId) {
            setResult((com.telsalix.app_bxy_common.model.DynamicPersionModel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5, which matches the five observable slots dispatched in
        // onFieldChange. Slots 8 to 11 hold the included row bindings created by mapBindings.
        super(bindingComponent, root, 5, (PPImageView) bindings[2], (SettingNextGrayBinding) bindings[11], (SettingNextGrayBinding) bindings[10],
                (SettingNextGrayBinding) bindings[8], (SettingNextGrayBinding) bindings[9], (TitleView) bindings[1], (TextView) bindings[3]);
        this.avatarView.setTag(null);
        // Slots 0 and 4 to 7 are held only in this class's own fields. The other views and rows
        // are held by the superclass.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.remarkLayout = (LinearLayout) bindings[5];
        this.remarkLayout.setTag(null);
        this.chatSettingsLayout = (LinearLayout) bindings[6];
        this.chatSettingsLayout.setTag(null);
        this.reportLayout = (LinearLayout) bindings[7];
        this.reportLayout.setTag(null);
        // Registering the included bindings ties them to this binding, so their change notices can
        // reach onFieldChange.
        setContainedBinding(this.rowOne);
        setContainedBinding(this.rowTwo);
        setContainedBinding(this.rowThree);
        setContainedBinding(this.rowFour);
        this.titleView.setTag(null);
        this.nameText.setTag(null);
        // invalidateAll runs last, after every view and included binding is assigned, because it
        // touches the row bindings and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

}
