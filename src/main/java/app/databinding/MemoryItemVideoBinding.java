/*
 * Binds a MemoryItemModel to a row whose only bound view is a cover ImageView, loaded from the
 * item's image URL through BindingAdapters.loadImageNoPlaceholder. setMemoryItem registers the
 * model in observable slot 0, stores it and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is set. The body container, video view and pause icon are
 * captured by id but receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;

public class MemoryItemVideoBinding extends ItemMemoryBrowseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id go in slots 2 to 4 of the five-slot bindings array. Slots 0 and 1
        // hold the root and the cover image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_constraint, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.video_view_pause, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public MemoryItemVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MemoryItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the ItemMemoryBrowseBinding constructor. Slot 0, the root
        // LinearLayout, is not passed up and is kept in mboundView0 instead.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.VideoView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the views found by tag, the cover image and the root, have their tag cleared.
        this.coverImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass runs even before an item is set
                // and loads a null URL.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so other slots return false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((MemoryItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(MemoryItemModel MemoryItemModel, int fieldId) {
        // Only the CodeTable._all event marks the item dirty; other property ids do not trigger a
        // rebind.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // CodeTable.memoryItem is the only variable id accepted; any other returns false.
        if (CodeTable.memoryItem == variableId) {
            setMemoryItem((MemoryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemoryItem(@Nullable MemoryItemModel MemoryItem) {
        // The registration moves to the new item before it is stored, so events from a replaced
        // item no longer mark this binding dirty.
        updateRegistration(0, MemoryItem);
        this.mMemoryItem = MemoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.memoryItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemoryItemModel memoryItem = this.mMemoryItem;
        java.lang.String memoryItemImageUrl = null;

        // 0x3 covers a new item and invalidate all. A null item leaves the URL null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (memoryItem != null) {
                    // read memoryItem.imageUrl
                    memoryItemImageUrl = memoryItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where the mask matched, so the image is requested again even if
            // the URL is unchanged.
            BindingAdapters.loadImageNoPlaceholder(this.coverImage, memoryItemImageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memoryItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
