/*
 * Binds a system-message view to a SystemMsg. The notice title, with a fixed fallback text, and
 * the update time fill two text views, the title view shows the raw notice title, and an action
 * layout is hidden for some statuses. setSystemMsg stores the message, observes it under field id
 * 0 and sets bit 0x1, while invalidateAll sets 0x2 and runs once from the constructor.
 * executeBindings derives the layout's visibility from the status and notes which branches it took
 * in extra bits of its local flag copy before pushing values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class SystemMsgBinding extends ApplyManagerSysMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.btnRefuse, 7);
        sViewsWithIds.put(R.id.btnConfim, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText2;
    @NonNull
    public final android.widget.LinearLayout actionLayout;

    // 0x1: message changed, 0x2: rebind everything; higher bits record the branches taken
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
                return onMsgChanged((SystemMsg) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change of the message sets bit 0x1; any other field id returns false.
     */
    public final boolean onMsgChanged(SystemMsg Msg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    public SystemMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SystemMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText2 = (android.widget.TextView) bindings[3];
        this.timeText2.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.titleView.setTag(null);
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
        // Any other id is rejected with false; the cast expects a SystemMsg or null.
        if (BR.model == variableId) {
            setSystemMsg((SystemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemMsg(@Nullable SystemMsg Msg) {
        // Registering first moves the observer from any previous message to this one under id 0,
        // so whole-object changes of the new message reach onMsgChanged.
        updateRegistration(0, Msg);
        this.mSystemMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The message is read once, so every value in this pass comes from the same object.
        com.telsalix.app_bxy_common.model.SystemMsg Msg = mSystemMsg;
        java.lang.String MsgUpdateTime = null;
        java.lang.String MsgNoticeTitle = null;
        int MsgStatus = 0;
        java.lang.String spanTextUtilsDefaultIfEmptyTitle = null;
        boolean msgStatusInt3 = false;
        boolean msgStatusInt4 = false;
        boolean hideActionLayout = false;
        int titleViewLeftIcon = 0;
        int actionLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                titleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
                updateRegistration(0, Msg);

                // A null message leaves status 0 and both strings null. The title then goes
                // through SpanTextUtils.defaultIfEmpty with its fixed fallback, and the action
                // layout stays visible.
                if (Msg != null) {
                    MsgUpdateTime = Msg.getUpdateTime();
                    MsgStatus = Msg.getStatus();
                    MsgNoticeTitle = Msg.getNoticeTitle();
                }

                msgStatusInt3 = MsgStatus == 3;
                spanTextUtilsDefaultIfEmptyTitle = SpanTextUtils.defaultIfEmpty(MsgNoticeTitle, "系统消息");
            // Bits 0x20 and 0x10 are set only on the local copy, which is dropped when the method
            // returns, so mDirtyFlags never carries them into the next pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgStatusInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The status-4 test runs only when status 3 did not match. Example: status 3 sets 0x20,
        // skips this test and is hidden by the branch below; status 4 sets 0x10 and is hidden
        // here; status 1 sets 0x10, gives false and keeps the layout visible.
        if ((dirtyFlags & 0x10L) != 0) {
                msgStatusInt4 = MsgStatus == 4;
        }
        hideActionLayout = msgStatusInt4;

        if ((dirtyFlags & 0x3L) != 0) {
            // the actions are hidden once the message is in status 3 or 4
            if(msgStatusInt3) {
                hideActionLayout = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideActionLayout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (hideActionLayout) {
                    // 8 equals View.GONE, so hidden actions take no space; otherwise the value
                    // stays 0, View.VISIBLE.
                    actionLayoutVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, spanTextUtilsDefaultIfEmptyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText2, MsgUpdateTime);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            // The title view gets MsgNoticeTitle unchanged, not the fallback used for titleText,
            // so with no message it receives null.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftIcon, MsgNoticeTitle, null, false, null, null, null, null, null, null);
        }
    }
}
