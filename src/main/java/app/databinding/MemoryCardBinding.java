/*
 * Renders one memory thumbnail card from a MemoryItemModel (thumbnail, number tag, selection,
 * type) and a MemoryModel whose selection shows or hides the container. Both are observed, at
 * slots 0 and 1. Their setters and whole-object notifications OR bits 0x1 and 0x2 into
 * mDirtyFlags, with 0x4 meaning full rebind. executeBindings clears the bits under the lock and
 * applies the item-driven views under mask 0x5 and the container under 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

public class MemoryCardBinding extends ItemPersonMemoryDetailPictureBinding {

    public MemoryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots; card_view is located by id at slot 6, the others through the tags set on
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MemoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots; the CardView at slot 6 goes to the base class but is not among the
        // views whose tag is cleared below, since it was found by id.
        super(bindingComponent, root, 2, (CardView) bindings[6], (TextView) bindings[5], (RelativeLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (CustomImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.deleteImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough because both view masks, 0x5 and 0x6, include it.
            mDirtyFlags = 0x4L;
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
        // The memory item is bound under the variable id CodeTable.item.
        if (CodeTable.item == variableId) {
            setMemoryItem((MemoryItemModel) variable);
        } else if (CodeTable.memoryModel == variableId) {
            setMemoryModel((MemoryModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemoryItem(@Nullable MemoryItemModel MemoryItem) {
        // Slot 0 observer moves to the new item so the old item's notifications stop reaching
        // onMemoryItemChanged.
        updateRegistration(0, MemoryItem);
        this.mMemoryItem = MemoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    @Override
    public void setMemoryModel(@Nullable MemoryModel MemoryModel) {
        // Slot 1 observer moves to the new model in the same way.
        updateRegistration(1, MemoryModel);
        this.mMemoryModel = MemoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.memoryModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration picks the handler.
        switch (localFieldId) {
            case 0 :
                return onMemoryItemChanged((MemoryItemModel) object, fieldId);
            case 1 :
                return onMemoryModelChanged((MemoryModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification counts; single-property notifications return false and
     * trigger no rebind.
     */
    public final boolean onMemoryItemChanged(MemoryItemModel MemoryItem, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMemoryModelChanged(MemoryModel MemoryModel, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are copied and cleared atomically so changes during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemoryItemModel memoryItem = this.mMemoryItem;
        MemoryModel memoryModel = this.mMemoryModel;
        long memoryItemDirty = dirtyFlags & 0x5L;
        int memoryModelIsSelectedViewVISIBLEViewGONE = 0;
        String memoryItemGetThumbnail;
        String javaLangStringValueOfMemoryItemGetNumTag;
        int memoryItemIsSelectedViewVISIBLEViewGONE;
        int memoryItemIsSelectedViewGONEViewVISIBLE;
        int memoryItemGetTypeIntValue2ViewVISIBLEViewGONE;

        // 0x5 means the item was replaced, notified as changed, or a full rebind is due.
        if (memoryItemDirty != 0) {
            int memoryItemGetType;
            int memoryItemGetNumTag;
            boolean memoryItemIsSelected;
            // A null item binds as no thumbnail, not selected, type 0 and tag 0, so the delete
            // icon is hidden and imageView is shown.
            if (memoryItem != null) {
                // read memoryItem.type
                memoryItemGetType = memoryItem.getType();
                // read memoryItem.thumbnail
                memoryItemGetThumbnail = memoryItem.getThumbnail();
                // read memoryItem.numTag
                memoryItemGetNumTag = memoryItem.getNumTag();
                // read memoryItem.isSelected()
                memoryItemIsSelected = memoryItem.isSelected();
            } else {
                memoryItemGetThumbnail = null;
                memoryItemIsSelected = false;
                memoryItemGetType = 0;
                memoryItemGetNumTag = 0;
            }
            if (memoryItemDirty != 0) {
                if (memoryItemIsSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }

            // read memoryItem.type == 2
            boolean memoryItemGetTypeIntValue2 = (memoryItemGetType) == (2);
            // Concatenation gives the decimal text, e.g. numTag 3 becomes "3".
            javaLangStringValueOfMemoryItemGetNumTag = "" + memoryItemGetNumTag;
            // read (memoryItem.isSelected()) ? (View.VISIBLE) : (View.GONE)
            memoryItemIsSelectedViewVISIBLEViewGONE = ((memoryItemIsSelected) ? (View.VISIBLE) : (View.GONE));
            // read (memoryItem.isSelected()) ? (View.GONE) : (View.VISIBLE)
            memoryItemIsSelectedViewGONEViewVISIBLE = ((memoryItemIsSelected) ? (View.GONE) : (View.VISIBLE));
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= memoryItemGetTypeIntValue2 ? 0x100L : 0x80L;
            }
            // read (memoryItem.type == 2) ? (View.VISIBLE) : (View.GONE)
            memoryItemGetTypeIntValue2ViewVISIBLEViewGONE = ((memoryItemGetTypeIntValue2) ? (View.VISIBLE) : (View.GONE));
        } else {
            javaLangStringValueOfMemoryItemGetNumTag = null;
            memoryItemGetThumbnail = null;
            memoryItemIsSelectedViewGONEViewVISIBLE = 0;
            memoryItemGetTypeIntValue2ViewVISIBLEViewGONE = 0;
            memoryItemIsSelectedViewVISIBLEViewGONE = 0;
        }

        // 0x6 means the model was replaced, notified as changed, or a full rebind is due.
        long memoryModelDirty = dirtyFlags & 0x6L;
        if (memoryModelDirty != 0) {
            boolean memoryModelIsSelected;
            if (memoryModel != null) {
                // read memoryModel.isSelected()
                memoryModelIsSelected = memoryModel.isSelected();
            } else {
                // A null model counts as not selected, which hides the container.
                memoryModelIsSelected = false;
            }
            if (memoryModelDirty != 0) {
                if (memoryModelIsSelected) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read (memoryModel.isSelected()) ? (View.VISIBLE) : (View.GONE)
            memoryModelIsSelectedViewVISIBLEViewGONE = ((memoryModelIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a selected item of type 2 with numTag 3 shows titleText "3", hides imageView
        // and shows deleteImage.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringValueOfMemoryItemGetNumTag);
            this.titleText.setVisibility(memoryItemIsSelectedViewVISIBLEViewGONE);
            this.imageView.setVisibility(memoryItemIsSelectedViewGONEViewVISIBLE);
            // The thumbnail goes through app.util.BindingAdapters.loadImage with a null third
            // argument; a null item passes a null url.
            app.util.BindingAdapters.loadImage(this.thumbnailView, memoryItemGetThumbnail, null);
            this.deleteImage.setVisibility(memoryItemGetTypeIntValue2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setVisibility(memoryModelIsSelectedViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // card_view has no bound expression, so it is found by id at slot 6.
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomImageView thumbnailView;
}
