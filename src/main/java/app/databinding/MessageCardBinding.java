/*
 * Binds a system message card whose title and left-card visibility come from a single observable
 * MessageModel, while eight other views are only looked up by id for callers to use. setMessage
 * registers the model as local field 0, so changes the model reports through its observable
 * callbacks mark the binding dirty. executeBindings then reads the title and status and updates
 * both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellario.app_circle.model.MessageModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class MessageCardBinding extends ItemSysytemMessageLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids go to slots 3 to 10 of the bindings array; slots 0 to 2 (root card, left
        // card, title text) are found by layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_card_view, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.luck_time, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.more_name, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.more_img, 10);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final CardView mboundView0;

    public MessageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    public MessageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed MessageModel.
        super(bindingComponent, root, 1
                , (View) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (CardView) bindings[1]
                , (ImageView) bindings[4]
                , (CardView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.cardLeft.setTag(null);
        // The title view is given the tag "Bold" instead of being cleared like the other bound
        // views.
        this.titleText.setTag("Bold");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is invalidate-all and 0x1 is the message; executeBindings tests both with
            // mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((MessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageModel message) {
        // updateRegistration moves the listener from any previous model to this one, so only the
        // current message can mark the binding dirty.
        updateRegistration(0, message);
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other id returns false.
                return onMessageChanged((MessageModel) object, fieldId);
        }
        return false;
    }

    public final boolean onMessageChanged(MessageModel message, int fieldId) {
        // Only a whole-object change (BR._all) marks the message dirty; a notification for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageModel model = this.mMessage;

        java.lang.String textTitle = null;
        int visib = 0;
        int modelStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the title stays null and the status stays 0.
            if (model != null) {
                textTitle = model.getTitle();
                modelStatus = model.getStatus();
            }


            boolean isStatusZero = (modelStatus == 0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStatusZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Status 0 shows the left card and any other status hides it with GONE, so status 2
            // gives GONE while a null model leaves it visible.
            visib = isStatusZero ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.cardLeft.setVisibility(visib);

            TextViewBindingAdapter.setText(this.titleText, textTitle);
        }
    }

}
