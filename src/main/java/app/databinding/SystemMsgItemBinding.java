/*
 * Binds a SystemMsg to a card: the notice title and list content go into two TextViews, and the
 * message status decides which of three views are shown. setMessage registers the message as
 * observed field 0, so a property change it reports reaches onFieldChange and then
 * onChangeMessage, which sets dirty bit 0x1. setMessage and invalidateAll (bit 0x2) also request a
 * rebind. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * recomputes texts and visibilities from the current status. The btnRefuse and btnConfim buttons
 * are found by id and passed to the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SystemMsgItemBinding extends AdapterSystemHusbandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id rather than by binding tag: mapBindings places btnRefuse
        // at index 6 and btnConfim at index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRefuse, 6);
        sViewsWithIds.put(R.id.btnConfim, 7);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    public long mDirtyFlags = -1;

    public SystemMsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 8 views: indexes 0 to 5 by binding tag, plus the two id-mapped buttons at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SystemMsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, used by the message at local id 0; bindings[7]
        // (btnConfim) is passed before bindings[6] (btnRefuse).
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x2 alone passes the 0x3 tests in
                // executeBindings, so every view is rewritten.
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
        // Only CODE_111 maps to the message; other ids return false and change nothing, and a
        // value of another type fails the cast.
        if (CodeTable.CODE_111 == variableId) {
            setMessage((com.telsalix.app_bxy_common.model.SystemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.telsalix.app_bxy_common.model.SystemMsg Message) {
        // Registering first moves the listener from any earlier message to this one, so only the
        // current message can mark the row dirty; a null message just removes the registration.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the message registered in setMessage; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.telsalix.app_bxy_common.model.SystemMsg) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the library a rebind is needed. Only CODE_0 and readStatus count; any
     * other field id leaves the row as it is.
     */
    public final boolean onChangeMessage(com.telsalix.app_bxy_common.model.SystemMsg Message, int fieldId) {
        // an answer (同意/拒绝) sets the status, which notifies BR.readStatus: the row shows it
        if (fieldId == CodeTable.CODE_0 || fieldId == com.telsalix.app_bxy_common.BR.readStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock lets a change that arrives while the
        // views are being written mark the flags again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageNoticeTitle = null;
        java.lang.String messageListContent = null;
        com.telsalix.app_bxy_common.model.SystemMsg message = mMessage;
        int messageStatus = 0;
        boolean messageDialogBtn = false;
        boolean messageDialogBtnInt1 = false;
        boolean messageDialogBtnInt2 = false;
        int messageDialogBtnVisibility = 0;
        int messageDialogBtnInt1Visibility = 0;
        int messageDialogBtnInt2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the getters are skipped, so status stays 0 and both texts
                // are set to null.
                if (message != null) {
                    // read message.status
                    messageStatus = message.getStatus();
                    // read message.noticeTitle
                    messageNoticeTitle = message.getNoticeTitle();
                    // read message.listContent
                    messageListContent = message.getListContent();
                }


                // read message.status == 3
                messageDialogBtn = (messageStatus) == (3);
                // read message.status == 4
                messageDialogBtnInt1 = (messageStatus) == (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageDialogBtn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageDialogBtnInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read message.status == 3 ? View.VISIBLE : View.GONE
                messageDialogBtnVisibility = ((messageDialogBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.status == 4 ? View.VISIBLE : View.GONE
                messageDialogBtnInt1Visibility = ((messageDialogBtnInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked through: status 3 makes the first flag true, so the combined flag is true and
        // mboundView3 becomes GONE; status 0 or 5 makes both flags false, so mboundView3 stays
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read message.status == 3 || message.status == 4
                messageDialogBtnInt2 = (messageDialogBtn) || (messageDialogBtnInt1);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageDialogBtnInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (message.status == 3 || message.status == 4) ? View.GONE : View.VISIBLE
                messageDialogBtnInt2Visibility = ((messageDialogBtnInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Status 3 shows only mboundView4, status 4 shows only mboundView5, and any other status,
        // including 0 from a null message, hides both and shows mboundView3 instead.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageNoticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageListContent);
            this.mboundView3.setVisibility(messageDialogBtnInt2Visibility);
            this.mboundView4.setVisibility(messageDialogBtnVisibility);
            this.mboundView5.setVisibility(messageDialogBtnInt1Visibility);
        }
    }
}
