/*
 * Fills one message row from a MessageModel. setMessage stores the model, observes it in slot 0,
 * sets bit 0x1 and requests a rebind, which runs executeBindings. That method copies and clears
 * mDirtyFlags under the lock, reads the nickname, subtitle, time text and avatar background URL,
 * and writes them to nameView, contentView and avatarBgView. When the model signals a change to
 * all its properties, onChangeMessage sets 0x1 again so the next pass rereads it. Bit 0x2 stands
 * for a full invalidate and is the bit set by the constructor.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.BR;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.MessageModel;

public class MessageHarvestItemBindingImpl extends MessageHarvestItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression use slots 4 to 7; slots 1 to 3 hold the
        // expression views whose tags the constructor clears.
        sViewsWithIds.put(R.id.avatar_card_view, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.img_card_view, 6);
        sViewsWithIds.put(R.id.img, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageHarvestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MessageHarvestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the slot that setMessage and executeBindings
        // register the model in.
        super(bindingComponent, root, 1
            , (com.telsalix.lib_common.widget.PPImageView) bindings[5]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarBgView.setTag(null);
        this.contentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout's variable id is BR.model even though the setter is setMessage; any other id
        // returns false.
        if (BR.model == variableId) {
            setMessage((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageModel Message) {
        // Registering in slot 0 replaces the listener on the previous model with one on the new
        // model, so stale models no longer mark this row dirty.
        updateRegistration(0, Message);
        this.message = Message;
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
                return onChangeMessage((MessageModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(MessageModel Message, int fieldId) {
        // Only a change reported for all properties marks the row dirty; a change to a single
        // property id returns false and leaves the views alone.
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
            // Copying and clearing happen under one lock, so a flag set while the views are being
            // written stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel message = this.message;
        int modelAvatarBgPlaceHolderRes = 0;
        java.lang.String modelRecommendAvatarBg = null;
        java.lang.String readLineText = null;
        java.lang.String modelNickName = null;
        java.lang.String modelSubtitle = null;
        java.lang.String modelTimeStr = null;

        // Mask 0x3 is bit 0x1 (model replaced or changed) or bit 0x2 (full invalidate).
        if ((dirtyFlags & 0x3L) != 0) {
            modelAvatarBgPlaceHolderRes = com.ellario.app_circle.R.mipmap.icon_user_level_avatar_bg;
            updateRegistration(0, message);


                // With a null model every text stays null, so contentView shows a single space and
                // nameView is given null.
                if (message != null) {
                    // read model.recommendAvatarBg
                    modelRecommendAvatarBg = message.getRecommendAvatarBg();
                    // read model.subtitle
                    modelSubtitle = message.getSubtitle();
                    // read model.nickName
                    modelNickName = message.getNickName();
                    // read model.timeStr
                    modelTimeStr = message.getTimeStr();
                }
            // Example: subtitle "liked your post" and timeStr "3m" give "liked your post 3m". Java
            // writes "null" for a null part, so a null part is replaced by an empty string.
            readLineText = (((modelSubtitle != null ? modelSubtitle : "") + (" "))) + (modelTimeStr != null ? modelTimeStr : "");
        }
        // Uses the same mask as above, so views are written exactly when the values were
        // recomputed; otherwise the locals still hold their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarBgView, modelRecommendAvatarBg, modelAvatarBgPlaceHolderRes, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, readLineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
