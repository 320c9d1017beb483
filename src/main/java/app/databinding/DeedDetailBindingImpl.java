/*
 * Shows one DeedModel.Item in three text views under a title bar. setItem or setVariable stores
 * the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later reads and clears the bits under the object lock and pushes values to the
 * views. Bit 0x2 alone drives the title bar, but the mask 0x3 lets either bit refresh the texts,
 * so a full invalidation also re-reads the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.DeedModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;

public class DeedDetailBindingImpl extends DeedDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;

    public DeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: slot 0 is the root container, 1 the title bar handed to the
        // superclass, and 2 to 4 the title, content and time texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the title bar is set up even if setItem is never called;
        // in that case the three texts are given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which is harmless because the 0x3 mask
                // in executeBindings re-reads the item on a full pass anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ITEM id is accepted, and its value must be a DeedModel.Item or the cast throws
        // ClassCastException; any other id returns false and the value is ignored.
        if (CodeTable.ITEM == variableId) {
            setItem((com.telsalix.app_bxy_common.model.DeedModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DeedModel.Item Item) {
        // Only the reference is stored and no observer is registered, and onFieldChange always
        // returns false. Changes inside the item therefore show only after setItem is called again
        // or the binding is invalidated.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.ITEM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem racing with this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleViewDefImage = 0;
        com.telsalix.app_bxy_common.model.DeedModel.Item item = mItem;
        java.lang.String itemContents = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCreateTime = null;

        if ((dirtyFlags & 0x2L) != 0) {

                // read @mipmap/ic_back
                titleViewDefImage = R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, and those nulls are still written to
                // the views below.
                if (item != null) {
                    // read item.contents
                    itemContents = item.getContents();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, itemContents);
            TextViewBindingAdapter.setText(this.timeText, itemCreateTime);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation: the back icon and the colour resolved from
            // color_main, with every other option null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.title, titleViewDefImage, null, null, false, null, null, null, null, null, getColorFromResource(title, com.telsalix.app_bxy_main.R.color.color_main));
        }
    }
}
