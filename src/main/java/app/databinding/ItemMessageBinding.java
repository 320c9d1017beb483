/*
 * Fills a message card from a message model: the image URL, the title, the subtitle, and a status
 * that decides whether the footer card shows. setMessage, or setVariable with the matching id,
 * stores the model, registers it as observed slot 0, sets dirty bit 0x1 and requests a rebind.
 * When the model reports a change with the all-fields id, onFieldChange sets the same bit.
 * executeBindings takes and clears the flags under the lock, reads the model once and writes all
 * four views whenever bit 0x1 or 0x2 is set. The constructor calls invalidateAll, so the first
 * pass writes the views before any model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;

public class ItemMessageBinding extends MessageOrderItemBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views without expressions are found by id and put into these slots, while views with
     * expressions are found by their binding tags and fill slots 0 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.image_tip, 5);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.image_card, 6);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.pay_btn, 7);
    }
    // bit 0x1: message changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;

    public ItemMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots are the largest index used, 7, plus one. The filled array is then split
        // between the parent constructor and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field lets slot 0 track the message model. The array slots are matched to the
        // parent constructor's parameters by position, so reordering either side puts a view into
        // the wrong field.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The binding tags used for lookup are cleared once mapping is done.
        this.photoImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag("Bold");
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.footerCard.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. This does no harm because 0x2
                // alone makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. There are no included layouts, so
            // there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged. A value of the wrong type for
        // the matching id fails at the cast.
        if (CodeTable.item == variableId) {
            setMessage((com.ellario.app_circle.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.ellario.app_circle.model.MessageModel Message) {
        // Registering before the assignment moves the observer from the previous model to the new
        // one. A null model only clears slot 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.ellario.app_circle.model.MessageModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(com.ellario.app_circle.model.MessageModel Message, int fieldId) {
        // Only whole-object notifications mark the binding dirty. A change reported for a single
        // named property returns false and leaves the views as they are.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MessageStatus = 0;
        java.lang.String MessageTitle = null;
        java.lang.String MessageUrl = null;
        java.lang.String MessageSubtitle = null;
        com.ellario.app_circle.model.MessageModel Message = mMessage;
        boolean MessageStatusIsZero = false;
        int footerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null texts, a null URL and
                // status 0. Status 0 gives MessageStatusIsZero true, so a null model still shows
                // the footer.
                if (Message != null) {
                    // read Message.url
                    MessageUrl = Message.getUrl();
                    // read Message.title
                    MessageTitle = Message.getTitle();
                    // read Message.subtitle
                    MessageSubtitle = Message.getSubtitle();
                    // read Message.status
                    MessageStatus = Message.getStatus();
                }


                // read Message.status == 0
                MessageStatusIsZero = MessageStatus == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(MessageStatusIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the footer is only shown while the status is 0
                footerVisibility = ((MessageStatusIsZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, which is non-zero, so a full rebind
        // reaches these view writes just as bit 0x1 does.
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.BindingAdapters.loadImageNoPlaceholder(this.photoImage, MessageUrl);
            this.titleView.setText(MessageTitle);
            // The subtitle goes through the library's text adapter, which skips setText when the
            // new text equals the current one. The title is set directly on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, MessageSubtitle);
            this.footerCard.setVisibility(footerVisibility);
        }
    }
}
