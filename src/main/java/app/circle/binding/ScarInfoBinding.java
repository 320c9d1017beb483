/*
 * Fills the profile views declared by BusinessCardBinding from a ScarModel. setScarModel and
 * invalidateAll record pending work as bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock, then writes text and images. Bit 0x1
 * marks a new model and 0x2 the initial pass, and both refresh the model-driven views. The title
 * bar setup and the fallback avatar icon are applied only on the 0x2 pass, so a later model change
 * leaves them alone.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ellario.app_circle.BR;
import app.util.BindingAdapters;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.model.ScarModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.lib_common.widget.PPImageView;

public class ScarInfoBinding extends BusinessCardBinding  {
    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array for views that have no binding
     * expression; slots 0 to 7 are filled by mapBindings from layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_card, 8);
        sViewsWithIds.put(R.id.scar_image_view, 9);
        sViewsWithIds.put(R.id.wei_xin_relative, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.wei_xin_cirlce_relative, 12);
        sViewsWithIds.put(R.id.friend_image, 13);
        sViewsWithIds.put(R.id.down_relative, 14);
        sViewsWithIds.put(R.id.save_image, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLinear;

    /**
     * The array size of 16 covers slots 0 to 15: eight tagged views plus the eight id-mapped views
     * listed in sViewsWithIds.
     */
    public ScarInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, which matches onFieldChange never tracking observable
     * fields. Each slot is cast to the type that the matching BusinessCardBinding constructor
     * parameter expects.
     */
    public ScarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (PPImageView) bindings[3]
            , (PPImageView) bindings[4]
            , (TitleView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[14]
            , (CustomImageView) bindings[13]
            , (CardView) bindings[8]
            , (CustomImageView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (CustomImageView) bindings[15]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find slots 0 to 7, so they are free for other
        // uses once the views are wired.
        this.addressView.setTag(null);
        this.avatarView.setTag(null);
        this.avatarBgView.setTag(null);
        this.titleView.setTag(null);
        this.bgImageView.setTag(null);
        this.infoView.setTag(null);
        // Slot 0, the layout root, is not a BusinessCardBinding constructor parameter, so this
        // class keeps it as its own field.
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.nameView.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the initial-pass bit and schedules the first executeBindings, so the title bar and
        // fallback avatar get set up even if no model is ever given.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: any pending 0x1 is dropped, because 0x2 already
     * triggers every model-driven update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work; the read happens under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the scarModel variable is recognised; any other id returns false so the caller knows it
     * was not applied. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scarModel == variableId) {
            setScarModel((ScarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies listeners of the scarModel property, then asks for
     * a rebind. The views change only when executeBindings runs later.
     */
    @Override
    public void setScarModel(@Nullable ScarModel ScarModel) {
        this.scarModel = ScarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scarModel);
        super.requestRebind();
    }

    /**
     * Always reports no change, consistent with the zero local field count passed to the
     * constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setScarModel call made during
        // the view updates leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScarModel scarModel = this.scarModel;
        // 0x1: model changed, 0x2: first binding after invalidateAll()
        long modelFlags = dirtyFlags & 0x3L;
        int backIcon = 0;
        String backgroundImg;
        int introductionIsNull;
        int avatarBgPlaceholder;
        String avatar;
        String introduction;
        String recommendAvatarBg;
        String nickname;
        int avatarPlaceholder;
        String currentAddress;

        // True on either bit. For example, dirtyFlags 0x2 from invalidateAll gives modelFlags 0x2
        // and dirtyFlags 0x1 from setScarModel gives 0x1, and both enter this branch.
        if (modelFlags != 0) {
            // The placeholders are fixed resources, but they are set only in this branch, so they
            // stay 0 whenever no model bit is set.
            avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_update_avatar_pl;
            avatarBgPlaceholder = com.telsalix.app_bxy_common.R.mipmap.icon_user_level_avatar_bg;

            if (scarModel != null) {
                currentAddress = scarModel.getCurrentAddress();
                avatar = scarModel.getAvatar();
                recommendAvatarBg = scarModel.getRecommendAvatarBg();
                nickname = scarModel.getNickname();
                introduction = scarModel.getIntroduction();
                backgroundImg = scarModel.getBackgroundImg();
            }
            else {
                // A null model clears every field, so the bound views show empty text and their
                // placeholders rather than values from the previous model.
                backgroundImg = null;
                currentAddress = null;
                avatar = null;
                recommendAvatarBg = null;
                nickname = null;
                introduction = null;
            }

            // Tracked separately so the introduction text below can substitute an empty string
            // instead of printing the word null.
            if (introduction == null) {
                introductionIsNull = 1;
            }
            else {
                introductionIsNull = 0;
            }
            if (modelFlags != 0) {
                dirtyFlags |= introductionIsNull != 0 ? 0x8L : 0x4L;
            }
        }
        else {
            // Defaults only satisfy definite assignment; with no model bit set, textFlags is also
            // 0, so none of these values reaches a view.
            avatarBgPlaceholder = 0;
            avatarPlaceholder = 0;
            introductionIsNull = 0;
            backgroundImg = null;
            currentAddress = null;
            avatar = null;
            introduction = null;
            nickname = null;
            recommendAvatarBg = null;
        }

        // Isolates the initial-pass bit; it is set only by invalidateAll, so the block it guards
        // runs on the first bind and after any later invalidateAll.
        long initFlags = dirtyFlags & 0x2L;
        int avatarIcon;
        if (initFlags != 0) {
            avatarIcon = R.mipmap.icon_pl2;
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        else {
            avatarIcon = 0;
        }

        long textFlags = dirtyFlags & 0x3L;
        // With introduction "abc" the text is the fixed label followed by "abc"; with a null
        // introduction it is the label followed by nothing. It is null only when no model bit is
        // set, and then it is not used.
        String introductionText = textFlags != 0 ? "简介：" + (introductionIsNull != 0 ? "" : introduction) : null;
        // The same mask as modelFlags, so every model-driven view is refreshed together, both on
        // the initial pass and after each setScarModel.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.addressView, currentAddress);
            PPImageView.bindImage(this.avatarView, avatar, avatarPlaceholder, true, 0, false);
            PPImageView.bindImage(this.avatarBgView, recommendAvatarBg, avatarBgPlaceholder, true, 0, false);
            BindingAdapters.loadImageNoPlaceholder(this.bgImageView, backgroundImg);
            TextViewBindingAdapter.setText(this.infoView, introductionText);
            TextViewBindingAdapter.setText(this.nameView, nickname);
        }
        if (initFlags != 0) {
            // avatar holds the model's value here, because 0x2 also enters the model branch. With
            // no model, or no avatar in it, the icon_pl2 fallback is requested after bindImage has
            // already run with the update-avatar placeholder.
            if (avatar == null) {
                BindingAdapters.loadImage(this.avatarView, null, avatarIcon);
            }
            // backIcon is non-zero only inside this initial-pass branch. The title text is an
            // empty string and the remaining arguments are fixed, so the title bar is set up once
            // and never follows the model.
            TitleView.bindViews(this.titleView, backIcon, "", null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
