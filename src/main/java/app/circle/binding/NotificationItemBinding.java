/*
 * Concrete binding for one notification popup row that copies two strings from a NotificationModel
 * into the title and content text views. setNotification stores the model, sets dirty bit 0 and
 * schedules a rebind. executeBindings then swaps the flags for zero under the object lock and
 * writes both texts when bit 0 or bit 1 is set. The card, logo, tip and right-hand image are only
 * located by id and handed to the superclass.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.model.NotificationModel;
import com.ellario.app_circle.BR;

public class NotificationItemBinding extends PopItemNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The four id-only views take slots 3 to 6 of the 7-entry array. Slots 0 to 2 are the
        // root, content and title, which are located by binding tags and untagged in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_card_view, 3);
        sViewsWithIds.put(R.id.logo_image_view, 4);
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.right, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CardView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.content.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules a pass, so both text views are written from null strings even
        // before a model arrives.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Only BR.model is handled, and the cast throws if the object is not a NotificationModel.
        if (BR.model == variableId) {
            setNotification((NotificationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable NotificationModel Notification) {
        this.mNotification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: flags are 2 after construction and 3 after this call, and the following pass
        // sees that 3 & 0x3 is nonzero and writes both texts.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationModel notification = this.mNotification;
        java.lang.String strTitle = null;
        java.lang.String strContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves both strings null, and the texts are still written because the
            // flag check is separate.
            if (notification != null) {
                strTitle = notification.getBeReportedName();
                strContent = notification.getNoticeTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, strContent);
            TextViewBindingAdapter.setText(this.title, strTitle);
        }
    }
}
