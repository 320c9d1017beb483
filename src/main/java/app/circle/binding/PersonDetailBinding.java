/*
 * Fills the person-detail header from the model held in the view model's LiveData, and from
 * whether userId matches the view model's user id. Observing the LiveData (slot 0) and the model
 * it holds (slot 1) lets onFieldChange set bits 0x1 and 0x2. executeBindings tests the masks 0x1b
 * and 0x1c to pick which groups of views to touch. Bits above 0x10 are set only on a local copy
 * during one pass. The constructor must call invalidateAll so the first pass binds every group and
 * attaches the click listeners.
 */
package app.circle.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellario.app_circle.BR;
import com.telsalix.app_bxy_common.generated.callback.OnClickListener;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.PersonDetailModel;
import com.ellario.app_circle.viewModel.PersonDetailViewModel;
import app.util.BindingAdapters;
import app.util.ToolsKt;

/**
 * Binds the person-detail screen to a PersonDetailViewModel and a userId string, and takes the
 * four count clicks through OnClickListener.Listener. Setters and observed changes only set bits
 * in mDirtyFlags, and executeBindings applies them in one pass.
 */
public class PersonDetailBinding extends FragmentPersonDetailBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP =
            new android.util.SparseIntArray();

    static {
        // Maps each view id to its slot in the 41-entry array that mapBindings fills. Slots 16 to
        // 40 are found by id. Slots 0 to 15 hold the views whose tags the constructor clears.
        VIEW_ID_MAP.put(R.id.bg, 16);
        VIEW_ID_MAP.put(R.id.barView, 17);
        VIEW_ID_MAP.put(R.id.bar, 18);
        VIEW_ID_MAP.put(R.id.back, 19);
        VIEW_ID_MAP.put(R.id.refresh, 20);
        VIEW_ID_MAP.put(R.id.custom_classics_header, 21);
        VIEW_ID_MAP.put(R.id.app_bar_layout, 22);
        VIEW_ID_MAP.put(R.id.header_constraint, 23);
        VIEW_ID_MAP.put(R.id.header_gradient_view, 24);
        VIEW_ID_MAP.put(R.id.avatar, 25);
        VIEW_ID_MAP.put(R.id.identity, 26);
        VIEW_ID_MAP.put(R.id.scar_image_view, 27);
        VIEW_ID_MAP.put(R.id.tip_linear, 28);
        VIEW_ID_MAP.put(R.id.line, 29);
        VIEW_ID_MAP.put(R.id.header_body, 30);
        VIEW_ID_MAP.put(R.id.tip_linear2, 31);
        VIEW_ID_MAP.put(R.id.name_tip, 32);
        VIEW_ID_MAP.put(R.id.limit_linear, 33);
        VIEW_ID_MAP.put(R.id.limit_tip, 34);
        VIEW_ID_MAP.put(R.id.address_tip, 35);
        VIEW_ID_MAP.put(R.id.address_text, 36);
        VIEW_ID_MAP.put(R.id.info_linear, 37);
        VIEW_ID_MAP.put(R.id.more_text, 38);
        VIEW_ID_MAP.put(R.id.tab_layout, 39);
        VIEW_ID_MAP.put(R.id.view_pager, 40);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    // Dirty bits: 0x1 detail LiveData, 0x2 detail model, 0x4 userId, 0x8 viewModel, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public PersonDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Builds the slot array from root before delegating, so every cast in the next constructor
        // indexes one of the 41 slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, INCLUDES, VIEW_ID_MAP));
    }

    public PersonDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the detail LiveData and slot 1 for
        // the model it holds. These match the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[35], (com.google.android.material.appbar.AppBarLayout) bindings[22], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[25], (com.telsalix.lib_common.widget.PPImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (android.widget.RelativeLayout) bindings[18], (android.view.View) bindings[17], (android.view.View) bindings[16], (com.telsalix.app_bxy_common.widget.CustomClassicsHeader) bindings[21], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.view.View) bindings[24], (android.widget.TextView) bindings[26], (android.widget.LinearLayout) bindings[37], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[33], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[34], (android.view.View) bindings[29], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[32], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20], (android.widget.ImageView) bindings[27], (android.widget.TextView) bindings[9], (com.google.android.material.tabs.TabLayout) bindings[39], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[31], (android.widget.TextView) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[40]
        );
        // Once each tagged view is stored in a field, its tag is cleared back to null.
        this.attentionNormal.setTag(null);
        this.attentionSelected.setTag(null);
        this.attentionText.setTag(null);
        this.attentionTip.setTag(null);
        this.avatarBg.setTag(null);
        this.followText.setTag(null);
        this.followTip.setTag(null);
        this.headerBg.setTag(null);
        this.infoTip.setTag(null);
        this.limitText.setTag(null);
        this.maxInfoText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minInfoText.setTag(null);
        this.name.setTag(null);
        this.surnameText.setTag(null);
        this.updateBgTextView.setTag(null);
        // Tags the root with this binding, so a later lookup of a binding from that root returns
        // this instance.
        setRootTag(root);
        // listeners
        clickListener2 = new OnClickListener(this, 2);
        clickListener1 = new OnClickListener(this, 1);
        clickListener4 = new OnClickListener(this, 4);
        clickListener3 = new OnClickListener(this, 3);
        // Replaces the initial -1 with 0x10 and requests a rebind. Because 0x10 lies inside both
        // 0x1b and 0x1c, the first pass binds every group.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 (followTip and followText) open the fans list. Ids 3 and 4 (attentionTip and
        // attentionText) open the following list. When mViewModel is null, a click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PersonDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFansList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PersonDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFansList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                PersonDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFollowingList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                PersonDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFollowingList();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter or field change that arrives while
        // views are being updated therefore leaves its bit for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userId
        String userId = this.mUserId;
        // viewModel
        PersonDetailViewModel viewModel = this.mViewModel;
        // 0x1b covers the LiveData, model, viewModel and invalidate-all bits. A new userId alone
        // (0x4) misses it, so the detail views are skipped: for example, 0x4 & 0x1b = 0.
        long detailDirtyFlags = dirtyFlags & 0x1bL;
        // viewModel.getPersonDetail().getValue().isFollow()
        int viewModelGetPersonDetailFIsFollow = 0;
        int headerBgPlaceholder;
        int avatarBgPlaceholder;
        // Placeholders are resolved only when detail views will be bound; otherwise they stay 0
        // and go unused.
        if (detailDirtyFlags != 0) {
            headerBgPlaceholder = R.mipmap.ic_person_detail_bg;
            avatarBgPlaceholder = com.telsalix.app_bxy_common.R.mipmap.icon_user_level_avatar_bg;
        } else {
            headerBgPlaceholder = 0;
            avatarBgPlaceholder = 0;
        }
        // viewModel.getPersonDetail().getValue().getRecommendAvatarBg()
        String viewModelGetPersonDetailFGetRecommendAvatarBg;
        // isEmptyText(viewModel.getPersonDetail().getValue().getSurname())
        boolean membersUtilsIsEmptyTextViewModelG;
        // viewModel.getPersonDetail().getValue().isFollow() == 2
        boolean viewModelGetPersonDetailFIsFollowInt2;
        // formatThousands(viewModel.getPersonDetail().getValue().getFollowNum())
        String viewModelGetPersonDetailFMembersUtilsFormatThousandsVi;
        // isNonNullEqual(userId, viewModel.getUserId())
        boolean membersUtilsIsNonNullEqualUserIdVi;
        int updateBgVisibility;
        // formatThousands(viewModel.getPersonDetail().getValue().getFansNum())
        String viewModelGetPersonDetailFMembersUtilsFormatThousandsVi2;
        // viewModel.getPersonDetail().getValue().getBackgroundImg()
        String viewModelGetPersonDetailFGetBackgroundImg;
        // viewModel.getPersonDetail().getValue().getNickname()
        String viewModelGetPersonDetailFGetNickname;
        // viewModel.getPersonDetail().getValue().getSurname()
        String viewModelGetPersonDetailFGetSurname;
        // 0x1f covers all five stored bits. When none is set, every derived value falls to its
        // default and nothing below is applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (detailDirtyFlags != 0) {
                // viewModel.getPersonDetail()
                LiveData viewModelGetPersonDetail;
                if (viewModel != null) {
                    viewModelGetPersonDetail = viewModel.getPersonDetail();
                } else {
                    viewModelGetPersonDetail = null;
                }
                // Moves the observer to the current LiveData, or drops it when the view model is
                // null, so a later value change reaches onChangeDetailLiveData.
                updateLiveDataRegistration(0, viewModelGetPersonDetail);
                // viewModel.getPersonDetail().getValue()
                PersonDetailModel viewModelGetPersonDetailF;
                if (viewModelGetPersonDetail != null) {
                    viewModelGetPersonDetailF = (PersonDetailModel) viewModelGetPersonDetail.getValue();
                } else {
                    viewModelGetPersonDetailF = null;
                }
                // Also observes the model object itself, so a change it reports sets bit 0x2
                // through onChangeDetailModel.
                updateRegistration(1, viewModelGetPersonDetailF);
                int viewModelGetPersonDetailFGetFansNum;
                int viewModelGetPersonDetailFGetFollowNum;
                if (viewModelGetPersonDetailF != null) {
                    viewModelGetPersonDetailFGetFansNum = viewModelGetPersonDetailF.getFansNum();
                    viewModelGetPersonDetailFGetBackgroundImg = viewModelGetPersonDetailF.getBackgroundImg();
                    viewModelGetPersonDetailFGetNickname = viewModelGetPersonDetailF.getNickname();
                    viewModelGetPersonDetailFGetSurname = viewModelGetPersonDetailF.getSurname();
                    viewModelGetPersonDetailFGetRecommendAvatarBg = viewModelGetPersonDetailF.getRecommendAvatarBg();
                    viewModelGetPersonDetailFIsFollow = viewModelGetPersonDetailF.isFollow();
                    viewModelGetPersonDetailFGetFollowNum = viewModelGetPersonDetailF.getFollowNum();
                } else {
                    viewModelGetPersonDetailFGetFollowNum = 0;
                    viewModelGetPersonDetailFGetFansNum = 0;
                    viewModelGetPersonDetailFGetBackgroundImg = null;
                    viewModelGetPersonDetailFGetNickname = null;
                    viewModelGetPersonDetailFGetSurname = null;
                    viewModelGetPersonDetailFGetRecommendAvatarBg = null;
                }
                // followText shows the fans count and attentionText shows the follow count, each
                // passed through formatThousands.
                viewModelGetPersonDetailFMembersUtilsFormatThousandsVi2 = ToolsKt.formatThousands(viewModelGetPersonDetailFGetFansNum);
                membersUtilsIsEmptyTextViewModelG = ToolsKt.isEmptyText(viewModelGetPersonDetailFGetSurname);
                viewModelGetPersonDetailFIsFollowInt2 = (viewModelGetPersonDetailFIsFollow) == (2);
                viewModelGetPersonDetailFMembersUtilsFormatThousandsVi = ToolsKt.formatThousands(viewModelGetPersonDetailFGetFollowNum);
                // These bits exist only on the local copy and choose the surname text: 0x4000 when
                // the surname counts as empty, 0x2000 otherwise.
                if (detailDirtyFlags != 0) {
                    if (membersUtilsIsEmptyTextViewModelG) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // isFollow == 2 sets 0x40 and 0x1000. Any other value sets 0x20 and 0x800, which
                // enable the isFollow == 1 and isFollow == 0 checks that follow.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelGetPersonDetailFIsFollowInt2) {
                        dirtyFlags |= 0x40L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x800L;
                    }
                }
            } else {
                viewModelGetPersonDetailFMembersUtilsFormatThousandsVi = null;
                viewModelGetPersonDetailFMembersUtilsFormatThousandsVi2 = null;
                viewModelGetPersonDetailFGetBackgroundImg = null;
                viewModelGetPersonDetailFGetNickname = null;
                viewModelGetPersonDetailFGetSurname = null;
                viewModelGetPersonDetailFGetRecommendAvatarBg = null;
                viewModelGetPersonDetailFIsFollow = 0;
                viewModelGetPersonDetailFIsFollowInt2 = false;
                membersUtilsIsEmptyTextViewModelG = false;
            }
            // 0x1c covers the userId, viewModel and invalidate-all bits. A detail-only change (0x1
            // or 0x2) misses it, so the enabled states and visibility set below keep their last
            // values.
            long userDirtyFlags = dirtyFlags & 0x1cL;
            if (userDirtyFlags != 0) {
                // True only when userId and the view model's user id pass isNonNullEqual. With a
                // null view model, null is passed as the second argument.
                membersUtilsIsNonNullEqualUserIdVi = ToolsKt.isNonNullEqual(userId, viewModel != null ? viewModel.getUserId() : null);
                if (userDirtyFlags != 0) {
                    if (membersUtilsIsNonNullEqualUserIdVi) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The background-update text is shown only for a matching user and is GONE
                // otherwise.
                updateBgVisibility = membersUtilsIsNonNullEqualUserIdVi ? View.VISIBLE : View.GONE;
            } else {
                membersUtilsIsNonNullEqualUserIdVi = false;
                updateBgVisibility = 0;
            }
        } else {
            viewModelGetPersonDetailFGetSurname = null;
            viewModelGetPersonDetailFMembersUtilsFormatThousandsVi2 = null;
            viewModelGetPersonDetailFMembersUtilsFormatThousandsVi = null;
            viewModelGetPersonDetailFGetRecommendAvatarBg = null;
            viewModelGetPersonDetailFGetBackgroundImg = null;
            viewModelGetPersonDetailFGetNickname = null;
            membersUtilsIsNonNullEqualUserIdVi = false;
            updateBgVisibility = 0;
            viewModelGetPersonDetailFIsFollow = 0;
            viewModelGetPersonDetailFIsFollowInt2 = false;
            membersUtilsIsEmptyTextViewModelG = false;
        }
        // isFollow == 2 ? true : isFollow == 1
        boolean attentionNormalGone = (dirtyFlags & 0x20L) != 0 && viewModelGetPersonDetailFIsFollow == 1;
        // isFollow == 2 ? true : isFollow == 0
        boolean attentionSelectedGone = (dirtyFlags & 0x800L) != 0 && viewModelGetPersonDetailFIsFollow == 0;
        // viewModel.getPersonDetail().getValue().getSurname() + ">>"
        String viewModelGetPersonDetailFGetSurnameGViewModelGetPers = (dirtyFlags & 0x2000L) != 0 ? viewModelGetPersonDetailFGetSurname + ">>" : null;
        long detailBindFlags = dirtyFlags & 0x1bL;
        String surnameDisplayText;
        int attentionNormalVisibility;
        int attentionSelectedVisibility;
        // After this block, attentionNormal is GONE when isFollow is 1 or 2, and attentionSelected
        // is GONE when isFollow is 0 or 2. For isFollow 1, normal is hidden and selected is shown.
        // For 2, both are hidden. For a value such as 3, both are shown.
        if (detailBindFlags != 0) {
            if (viewModelGetPersonDetailFIsFollowInt2) {
                attentionNormalGone = true;
            }
            if (viewModelGetPersonDetailFIsFollowInt2) {
                attentionSelectedGone = true;
            }
            // An empty surname yields a fixed escaped text. Otherwise the text is the surname with
            // ">>" appended, which was built only when bit 0x2000 was set. The same text goes to
            // both limitText and surnameText.
            surnameDisplayText = membersUtilsIsEmptyTextViewModelG ? "\u6682\u65e0>>" : viewModelGetPersonDetailFGetSurnameGViewModelGetPers;
            if (detailBindFlags != 0) {
                // The 0x400/0x200 and 0x10000/0x8000 bits only record which visibility branch was
                // taken; nothing later in this method reads them.
                dirtyFlags |= attentionNormalGone ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= attentionSelectedGone ? 0x10000L : 0x8000L;
            }
            attentionNormalVisibility = attentionNormalGone ? View.GONE : View.VISIBLE;
            attentionSelectedVisibility = attentionSelectedGone ? View.GONE : View.VISIBLE;
        } else {
            surnameDisplayText = null;
            attentionSelectedVisibility = 0;
            attentionNormalVisibility = 0;
        }
        // One mask guards all detail views so they update together. The image loads receive the
        // placeholders chosen earlier.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.attentionNormal.setVisibility(attentionNormalVisibility);
            this.attentionSelected.setVisibility(attentionSelectedVisibility);
            TextViewBindingAdapter.setText(this.attentionText, viewModelGetPersonDetailFMembersUtilsFormatThousandsVi);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarBg, viewModelGetPersonDetailFGetRecommendAvatarBg, avatarBgPlaceholder, false, 0, false);
            TextViewBindingAdapter.setText(this.followText, viewModelGetPersonDetailFMembersUtilsFormatThousandsVi2);
            BindingAdapters.loadImage(this.headerBg, viewModelGetPersonDetailFGetBackgroundImg, headerBgPlaceholder);
            TextViewBindingAdapter.setText(this.limitText, surnameDisplayText);
            TextViewBindingAdapter.setText(this.name, viewModelGetPersonDetailFGetNickname);
            TextViewBindingAdapter.setText(this.surnameText, surnameDisplayText);
        }
        // Listeners are attached only when invalidate-all is set. Setters never set 0x10, so after
        // the first pass the listeners stay as attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.attentionText.setOnClickListener(clickListener4);
            this.attentionTip.setOnClickListener(clickListener3);
            this.followText.setOnClickListener(clickListener2);
            this.followTip.setOnClickListener(clickListener1);
        }
        // The info entries are enabled only for the matching user. This block runs on a userId,
        // viewModel or invalidate-all change.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.infoTip.setEnabled(membersUtilsIsNonNullEqualUserIdVi);
            this.maxInfoText.setEnabled(membersUtilsIsNonNullEqualUserIdVi);
            this.minInfoText.setEnabled(membersUtilsIsNonNullEqualUserIdVi);
            this.updateBgTextView.setVisibility(updateBgVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters use. Any set bit, including the
        // initial -1, means a pass is pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than userId and viewModel, so the caller can tell the
        // variable does not belong to this binding.
        boolean variableSet = true;
        if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserId(@Nullable String userId) {
        this.mUserId = userId;
        synchronized(this) {
            // Sets only bit 0x4, so the next pass recomputes the user match but leaves the detail
            // views as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PersonDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in both 0x1b and 0x1c, so a new view model re-registers the observers,
            // rebinds the detail views and recomputes the user match.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by the slot that was given to updateLiveDataRegistration or
        // updateRegistration. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDetailModel((PersonDetailModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDetailLiveData(androidx.lifecycle.MutableLiveData<PersonDetailModel> DetailLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the detail dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailModel(PersonDetailModel DetailModel, int fieldId) {
        // As with the LiveData handler, only BR._all sets bit 0x2. A change to a single property
        // of the model returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
