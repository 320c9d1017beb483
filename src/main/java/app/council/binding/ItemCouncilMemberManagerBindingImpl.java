/*
 * Fills one member row from a ManageModel. setModel stores the model, sets bit 0x1 in dirtyFlags
 * and requests a rebind. executeBindings later copies and clears the flags, derives labels,
 * visibilities and the sex icon from the model, and writes them to the views. Bits 0x1 (model
 * changed) and 0x2 (invalidateAll) gate all of this work. Higher bits are set on the local copy to
 * record which branch each condition took. Four of them, 0x800, 0x400, 0x4000 and 0x20000, decide
 * which drawable is loaded and which model values are read.
 */
package app.council.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellario.app_council.BR;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;
import com.ellario.app_council.model.ManageModel;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 *
 * 成员信息管理列表 Item Data-Binding
 *
 */
public class ItemCouncilMemberManagerBindingImpl extends ItemCouncilMemberManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // Slots 11 and 12 go to views looked up by id; slots 1 to 10 hold the tagged views and
        // slot 0 the root, 13 slots in all.
        sparseIds.put(R.id.avatar_card_view, 11);
        sparseIds.put(R.id.avatar, 12);
    }

    public ItemCouncilMemberManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, sparseIds));
    }

    public ItemCouncilMemberManagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // local field, count
        super(bindingComponent, view, 0,

            (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (ImageView) bindings[12], (PPImageView) bindings[1], (CardView) bindings[11], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (ImageView) bindings[3], (TextView) bindings[10]);

        // Clears the tags that mapping used to find these views; genderIcon and avatarCardView
        // keep their tags.
        this.editButton.setTag(null);
        this.addressText.setTag(null);
        this.makeoverText.setTag(null);

        this.avatarView.setTag(null);
        this.roleText.setTag(null);
        this.generationText.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);


        this.nameText.setTag(null);


        this.phoneText.setTag(null);
        this.sexIcon.setTag(null);
        this.settingText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable id is accepted; other ids return false and leave the row
        // unchanged.
        if (BR.model == variableId) {
            setModel((ManageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ManageModel param) {
        this.model = param;
        synchronized (this) {
            // Bit 0x1 marks the new model, and notifyPropertyChanged then informs observers of the
            // model property.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int key) {
        switch (index) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setModel call made during
        // binding leaves bit 0x1 for the next pass.
        long dirtyFlags;
        synchronized (this) { // 锁同步
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ManageModel model = this.model;
        long modelDirty = dirtyFlags & 0x3L;
        String modelName;
        boolean notActivity;
        int settingVisibility;
        String phoneLabel;
        String addressLabel;
        boolean roleNameNull;
        String generationLabel;
        int makeoverVisibility;
        boolean isMan;
        int sexIconVisibility;
        int avatarPlaceholder;
        String imageUrl;
        String roleName;
        if (modelDirty != 0L) {
            // Placeholder resource passed to PPImageView.bindImage together with the avatar URL;
            // it is set only on a dirty pass.
            avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.icon_user_avatar_bg;
            int modelActivity;
            boolean modelShowSetting;
            boolean modelMakeover;
            String modelMobilePhoneStr;
            Integer modelSex;
            String modelAddressStr;
            String modelGenerationTextStr;
            if (model != null) {
                modelMakeover = model.isMakeover();
                modelActivity = model.isActivity();
                modelShowSetting = model.isShowSetting();
                modelMobilePhoneStr = model.getMobilePhoneStr();
                modelSex = model.getSex(); // 性别
                modelAddressStr = model.getAddressStr();
                modelName = model.getName();
                imageUrl = model.getRecommendAvatarBg();
                roleName = model.getRoleName();
                modelGenerationTextStr = model.getGenerationTextStr();
            } else {
                // With a null model every value falls back to false, 0 or null. The row then hides
                // the makeover, setting, sex icon, role and edit views.
                modelMakeover = false;
                modelActivity = 0;
                modelShowSetting = false;
                modelAddressStr = null;
                modelName = null;
                modelGenerationTextStr = null;
                modelMobilePhoneStr = null;
                modelSex = null;
                imageUrl = null;
                roleName = null;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= modelShowSetting ? 0x20L : 0x10L;
            }
            notActivity = modelActivity == 0;
            settingVisibility = modelShowSetting ? View.VISIBLE : View.GONE;
            // Each label is a fixed prefix followed by the matching string from the model; the
            // address and generation labels below are built the same way.
            phoneLabel = "号码 " + modelMobilePhoneStr;
            // safeUnbox maps a null sex to 0, so only a value of exactly 1 counts as man; sexNull
            // decides separately whether the icon is shown.
            int sexValue = ViewDataBinding.safeUnbox(modelSex);
            boolean sexNull = modelSex == null;
            addressLabel = "地区 " + modelAddressStr;
            roleNameNull = roleName == null;
            generationLabel = "世系 " + modelGenerationTextStr;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= modelMakeover ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x20000 marks an inactive member (activity 0), and only then is isEdit read
                // below; 0x10000 marks the active case.
                dirtyFlags |= notActivity ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= sexNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x4000 is set when roleName is not null, which lets the empty-text check below
                // skip its own null test.
                dirtyFlags |= roleNameNull ? 0x8000L : 0x4000L;
            }
            makeoverVisibility = modelMakeover ? View.VISIBLE : View.GONE;
            isMan = sexValue == 1;
            sexIconVisibility = sexNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0L) {
                // On a dirty pass exactly one of 0x800 and 0x400 is set, so only the matching flag
                // drawable is loaded below.
                dirtyFlags |= isMan ? 0x800L : 0x400L;
            }
        } else {
            isMan = false;
            roleNameNull = false;
            makeoverVisibility = 0;
            notActivity = false;
            sexIconVisibility = 0;
            settingVisibility = 0;
            avatarPlaceholder = 0;
            phoneLabel = null;
            addressLabel = null;
            generationLabel = null;
            modelName = null;
            roleName = null;
            imageUrl = null;
        }
        // For example, sex 1 sets 0x800 and loads the man flag, while sex 2, 0 or null sets 0x400
        // and loads the woman flag.
        Drawable manFlag = (dirtyFlags & 0x800L) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_man_flag) : null;
        Drawable sexFlag = (dirtyFlags & 0x400L) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_woman_flag) : null;
        boolean modelEdit;
        // For example, activity 0 with isEdit true reads true here and the edit button is shown;
        // activity 1 skips the read and keeps false.
        if ((dirtyFlags & 0x20000L) != 0L && model != null) {
            modelEdit = model.isEdit();
        } else {
            modelEdit = false;
        }
        // Hidden when roleName is empty text; the null case is added below through roleNameNull,
        // so either one hides the role view.
        boolean roleHidden = (dirtyFlags & 0x4000L) != 0L && "".equals(roleName);
        long modelDirtyAfter = dirtyFlags & 0x3L;
        int roleVisibility;
        int editVisibility;
        if (modelDirtyAfter != 0L) {
            if (isMan) {
                // sexFlag already holds the woman drawable, so this swaps in the man drawable when
                // isMan is true.
                sexFlag = manFlag;
            }
            // 角色为空时隐藏角色控件
            if (roleNameNull) {
                roleHidden = true;
            }
            // 仅在非活动状态下允许编辑
            if (!notActivity) {
                modelEdit = false;
            }
            if (modelDirtyAfter != 0L) {
                dirtyFlags |= roleHidden ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= modelEdit ? 0x80L : 0x40L;
            }
            roleVisibility = roleHidden ? View.GONE : View.VISIBLE;
            editVisibility = modelEdit ? View.VISIBLE : View.GONE;
        } else {
            editVisibility = 0;
            roleVisibility = 0;
            // These defaults are never applied, because the view updates below need the same 0x3
            // bits that were absent here.
            sexFlag = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Every view below is written on each pass that has bit 0x1 or 0x2, whether or not its
            // own value changed.
            this.editButton.setVisibility(editVisibility);
            TextViewBindingAdapter.setText(this.addressText, addressLabel);
            this.makeoverText.setVisibility(makeoverVisibility);
            // The URL comes from getRecommendAvatarBg, and the trailing false, 0 and false are
            // passed as fixed arguments.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, imageUrl, avatarPlaceholder, false, 0, false);
            this.roleText.setVisibility(roleVisibility);
            TextViewBindingAdapter.setText(this.roleText, roleName);
            TextViewBindingAdapter.setText(this.generationText, generationLabel);
            TextViewBindingAdapter.setText(this.nameText, modelName);
            TextViewBindingAdapter.setText(this.phoneText, phoneLabel);
            this.sexIcon.setVisibility(sexIconVisibility);
            // The flag drawable is set even when a null sex has made the icon GONE.
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexFlag);
            this.settingText.setVisibility(settingVisibility);
        }
    }
}
