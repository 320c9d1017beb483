/*
 * Binds a topic row: a detail model, a title string and an enabled flag are pushed into views such
 * as the avatar, the name texts, a read-state label, day and time texts and a bottom divider. Each
 * setter stores its value, sets one bit in mDirtyFlags (detail 0x1, title 0x4, enabled 0x10) and
 * requests a rebind. executeBindings then snapshots and clears that mask under the instance lock
 * and refreshes only the view groups whose bits are set. The detail model is also observed, so a
 * whole-object change notification from it marks the same bit as setDetail.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_main.BR;

public class EvrotraTopicItemBinding extends WarnDayLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.left_footer_line_view, 10);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.body_constraint, 11);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.header_image_view, 12);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.header_tip_card_view, 13);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.footer_image_view, 14);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.footer_avatar_card_view, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout14;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final android.widget.TextView readStateView;

    public EvrotraTopicItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type the parent constructor expects, so the argument
     * order must match the slot numbers. The 1 is the local field count: one observable slot,
     * which setDetail uses.
     */
    public EvrotraTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telsalix.lib_common.widget.PPImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.dividerBottom.setTag(null);
        this.rootLayout14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[7];
        this.nickNameView.setTag(null);
        this.readStateView = (android.widget.TextView) bindings[9];
        this.readStateView.setTag(null);
        this.timeText.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x24, 0x30), so one
                // invalidate refreshes all three view groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one a setter set that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id not listed here leaves the binding unchanged and returns
        // false.
        if (BR.detail == variableId) {
            setDetail((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel) variable);
        }
        else if (BR.selectedFlag == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        }
        else if (BR.topicTitle == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.overtType == variableId) {
            setOvertType((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum) variable);
        }
        else if (BR.enabledFlag == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 only. After a title change, executeBindings recomputes the title group (mask
     * 0x24) and skips the detail and divider groups.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topicTitle);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the divider group (mask 0x30).
     */
    @Override
    public void setEnabledFlag(@Nullable java.lang.Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }
    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag) {
        this.mSelectedFlag = SelectedFlag;
    }
    @Override
    public void setDetail(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel Detail) {
        // Registers the new model in observable slot 0 before storing it, replacing any earlier
        // registration. Change notifications from the model then reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    /**
     * Like setSelectedFlag, this only stores the value and marks nothing dirty. The text shown in
     * timeText is read from the detail model's own overt enum instead.
     */
    @Override
    public void setOvertType(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum OvertType) {
        this.mOvertType = OvertType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicChanged((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel) object, fieldId);
        }
        return false;
    }
    public final boolean onTopicChanged(com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel Topic, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true to request a
        // rebind. A single-property notification returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs while views are being
        // bound therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel topic = mDetail;
        java.lang.String title = mTitle;
        java.lang.String topicHeadImg = null;
        java.lang.String contentTopicTopicIndexNoticeCallNameStringJavaLangString = null;
        java.lang.String stringValueName = null;
        java.lang.String topicContent = null;
        int flagsBooleanSafeUnboxReadFlagGone4int0 = 0;
        int topicReadStateEquals1Readflag = 0;
        java.lang.Boolean enabledFlag = mEnabledFlag;
        java.lang.String stringOvertTypeInfoJavaLangString = null;
        java.lang.String topicNickName = null;
        com.telsalix.app_bxy_common.model.evrotra.StatusTypeEnum topicJavaObjectAssignmentTypeAwaitdayStringDay = null;
        int topicContentViewGoneFlagVisible = 0;
        com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum topic2 = null;
        int enabledFlagVisible = 0;
        boolean boolTopicReadStateEquals1Readflag = false;
        boolean flag = false;
        boolean booleanSafeUnboxEnabledFlag = false;
        int flagVisible = 0;
        int avatarPlaceholder = 0;

        // Detail group, which runs on a model change (0x1) or an invalidate (0x20). With a null
        // model every text stays null, readState counts as 0, and the placeholder is still passed
        // to the image loader.
        if ((dirtyFlags & 0x21L) != 0) {

                // placeholder shown while the avatar loads
                avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_update_avatar_pl;
            // Re-registers the current model in slot 0 so the observed object is the one being
            // read.
            updateRegistration(0, topic);


            if (topic != null) {
                topicReadStateEquals1Readflag = topic.getReadState();
                stringValueName = topic.getName();
                topicHeadImg = topic.getHeadImg();
                topicJavaObjectAssignmentTypeAwaitdayStringDay = topic.getStateEnum();
                topic2 = topic.getEvrotraTopicOvertEnum();
                topicContent = topic.getContent();
                topicNickName = topic.getNickName();
            }


            // Example: readState 1 removes readStateView (GONE); a value of 0 or 2, or a null
            // model, leaves it VISIBLE.
            boolTopicReadStateEquals1Readflag = (topicReadStateEquals1Readflag) == (1);
            boolean stringTopicContentIndexGoneFlagVisible = app.util.ToolsKt.isEmptyText(topicContent);
            if((dirtyFlags & 0x21L) != 0) {
                // These bits record the chosen branch in the local copy only; the field mask was
                // already cleared above.
                if(boolTopicReadStateEquals1Readflag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(stringTopicContentIndexGoneFlagVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Day text comes from the state enum's info and time text from the overt enum's
                // info. Each stays null when its enum is null.
                if(topicJavaObjectAssignmentTypeAwaitdayStringDay != null) {
                    contentTopicTopicIndexNoticeCallNameStringJavaLangString = topicJavaObjectAssignmentTypeAwaitdayStringDay.getInfo();
                }
            if (topic2 != null) {
                stringOvertTypeInfoJavaLangString = topic2.getInfo();
            }

            flagsBooleanSafeUnboxReadFlagGone4int0 = (boolTopicReadStateEquals1Readflag) ? android.view.View.GONE : android.view.View.VISIBLE;


                // nameText is removed with GONE when ToolsKt.isEmptyText reports the content
                // empty.
                topicContentViewGoneFlagVisible = (stringTopicContentIndexGoneFlagVisible) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Title group (mask 0x24): when ToolsKt.isEmptyText judges the title empty, contentText is
        // removed with GONE; otherwise it shows the title.
        if ((dirtyFlags & 0x24L) != 0) {

                flag = app.util.ToolsKt.isEmptyText(title);
            if((dirtyFlags & 0x24L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                enabledFlagVisible = (flag) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Divider group (mask 0x30). safeUnbox turns a null enabledFlag into false, so null or
        // false keep dividerBottom VISIBLE, and true makes it INVISIBLE, which still holds its
        // space.
        if ((dirtyFlags & 0x30L) != 0) {

                booleanSafeUnboxEnabledFlag = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag);
            if((dirtyFlags & 0x30L) != 0) {
                if(booleanSafeUnboxEnabledFlag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            flagVisible = (booleanSafeUnboxEnabledFlag) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // The model's content is written to nameText, its name to nameView and its nickName to
        // nickNameView. The avatar loads headImg with the placeholder resource.
        if ((dirtyFlags & 0x21L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, topicHeadImg, avatarPlaceholder, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, topicContent);
            this.nameText.setVisibility(topicContentViewGoneFlagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stringValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, topicNickName);
            this.readStateView.setVisibility(flagsBooleanSafeUnboxReadFlagGone4int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringOvertTypeInfoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, contentTopicTopicIndexNoticeCallNameStringJavaLangString);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The title string goes to contentText, the view whose visibility the title group
            // computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, title);
            this.contentText.setVisibility(enabledFlagVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the divider's visibility depends on enabledFlag.
            this.dividerBottom.setVisibility(flagVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
