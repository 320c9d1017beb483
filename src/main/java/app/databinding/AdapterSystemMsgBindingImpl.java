/*
 * Binds one SystemMsg to a card that shows its title, time, content and an unread dot.
 * setSystemMsg stores the message, registers it in observable slot 0 and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. A change reported by the observed message comes back through
 * onFieldChange and onChangeSystemMsg and also sets 0x1. executeBindings takes and clears the
 * flags under the lock, then rewrites all four views whenever either bit is set. All reads and
 * writes of mDirtyFlags happen under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_main.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterSystemMsgBindingImpl extends AdapterSystemMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    public AdapterSystemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views out of the root. There are no included layouts and no views that are
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdapterSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setSystemMsg registers
        // the message in.
        super(bindingComponent, root, 1
                );
        this.cardView = (CardView) bindings[0];
        // Each bound view's tag is cleared once its reference is captured, so mapBindings' tags do
        // not stay on the views.
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.unreadDot = (View) bindings[2];
        this.unreadDot.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until setSystemMsg was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by the full-rebind
                // bit. Because 0x2 falls inside the 0x3 mask, this still rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which lets the caller see that this layout has no such
        // variable.
        if (BR.systemMsg == variableId) {
            setSystemMsg((SystemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemMsg(@Nullable SystemMsg systemMsg) {
        // Registering in slot 0 replaces any previously observed message. Change callbacks from
        // the new one then reach onFieldChange with localFieldId 0.
        updateRegistration(0, systemMsg);
        this.mSystemMsg = systemMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.systemMsg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSystemMsg((SystemMsg) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSystemMsg(SystemMsg systemMsg, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty. Notifications for
        // single properties return false and trigger no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter called while views are being updated
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemMsg systemMsg = this.mSystemMsg;
        int unreadDotVisibility = 0;
        String systemMsgNoticeTitle = null;
        String systemMsgListContent;
        String systemMsgCreateTime;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean isRead;
                if (systemMsg != null) {
                    systemMsgCreateTime = systemMsg.getCreateTime();
                    isRead = systemMsg.isRead();
                    systemMsgNoticeTitle = systemMsg.getNoticeTitle();
                    systemMsgListContent = systemMsg.getListContent();
                }
                else {
                    // A null message counts as unread, so the dot stays visible, and the title
                    // goes through the same fallback call with null.
                    isRead = false;
                    systemMsgCreateTime = null;
                    systemMsgListContent = null;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // unreadDotVisibility starts at 0, which is View.VISIBLE. It changes only when the
            // message is read.
            if (isRead) {
                unreadDotVisibility = View.GONE;
            }
            // The possibly null title and a fixed label are handed to
            // SpanTextUtils.defaultIfEmpty, and its result is what the title view shows.
            systemMsgNoticeTitle = com.telsalix.app_bxy_common.utils.SpanTextUtils.defaultIfEmpty(systemMsgNoticeTitle, "系统消息");
        }
        else {
            systemMsgCreateTime = null;
            systemMsgListContent = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written in one block under the same mask that computed their
            // values, so they never show a mix of old and new messages.
            TextViewBindingAdapter.setText(this.titleText, systemMsgNoticeTitle);
            this.unreadDot.setVisibility(unreadDotVisibility);
            TextViewBindingAdapter.setText(this.timeText, systemMsgCreateTime);
            TextViewBindingAdapter.setText(this.contentText, systemMsgListContent);
        }
    }
}
