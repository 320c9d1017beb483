/*
 * Binds one memory list item, made up of a cover image, an image view, and title, date and
 * open-type texts that are shown or hidden by the item's type. setMemoryItem registers the model
 * as observable slot 0, stores it, sets bit 1 and requests a rebind. A later change notified with
 * the catch-all field id reaches onItemChange and sets the same bit. executeBindings takes a
 * snapshot of mDirtyFlags, clears it, reads the model once with null checks, derives texts and
 * visibilities, and writes them to the views. Constant styling on the cover and the open-type text
 * is applied only on a full invalidation (bit 2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;

public class ItemPersonMemoryPictureBindingImpl extends ItemPersonMemoryPictureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * card_view has an id but no expression, so it is placed in slot 6 rather than read as a
     * tagged view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final CustomImageView coverImage;
    @NonNull
    public final android.widget.TextView openTypeText;
    @NonNull
    public final android.widget.TextView dateText;
    /**
     * Bits: 1 = memory item changed, 2 = full invalidation; the pairs 4/8, 0x10/0x20 and 0x40/0x80
     * are set during executeBindings from the title check and the type tests. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemPersonMemoryPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, 1 the cover, 3 the open-type text and 5 the date; slots 2, 4 and 6 go to
     * the base class. Clearing tags removes the layout's binding markers before setRootTag links
     * this binding to the root.
     */
    public ItemPersonMemoryPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.cardview.widget.CardView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (CustomImageView) bindings[1];
        this.coverImage.setTag(null);
        this.openTypeText = (android.widget.TextView) bindings[3];
        this.openTypeText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a setMemoryItem call made during this
        // pass sets a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MemoryItemModel memoryItem = this.mMemoryItem;
        java.lang.String androidxDatabindingViewDataBindingToShortString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemoryItemCoverUrl = null;
        long memoryItemCreateTime = 0;
        java.lang.String memoryItemOpenTypeText = null;
        java.lang.String memoryItemTitle = null;
        int androidxDatabindingViewDataBindingIntOneMemoryItemType = 0;
        boolean memoryItemType2 = false;
        boolean androidxDatabindingViewDataBindingIntOneMemoryItemType2 = false;
        // Mask 3 means that any change to the item, or a full invalidation, re-reads every model
        // field.
        final long DIRTY_FLAG_0 = dirtyFlags & 3L;
        int androidxDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntZeroAndroidDatabindingViewDataBindingIntEight = 0;
        int androidxDatabindingViewDataBindingIntOneInverseBindingAdaptersViewToIntValueMemoryItemView = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMemoryItemTitleAppUtilToolsKtIsEmptyTextString = false;
        int androidxDatabindingViewDataBindingIntOneDatabindingCustomViewInverseBindingAdaptersViewToColorIntViewAndroidBlack = 0;
        int androidxDatabindingViewDataBindingIntOneDatabindingCustomViewInverseBindingAdaptersViewToColorIntViewAndroidBlack1 = 0;

        // A null item reads as type 0, time 0L and null strings, so it is laid out like a type-0
        // item with a null title and a date formatted from 0L.
        if (DIRTY_FLAG_0 != 0) {
            // read memoryItem == null ? 0 : memoryItem.type
            androidxDatabindingViewDataBindingIntOneMemoryItemType = (memoryItem == null) ? 0 : memoryItem.getType();
            // read memoryItem.type == 0
            androidxDatabindingViewDataBindingIntOneMemoryItemType2 = androidxDatabindingViewDataBindingIntOneMemoryItemType == 0;
            // read memoryItem == null ? 0L : memoryItem.createTime
            memoryItemCreateTime = (memoryItem == null) ? 0L : memoryItem.getCreateTime();
            // read memoryItem.type == 2
            memoryItemType2 = androidxDatabindingViewDataBindingIntOneMemoryItemType == 2;
            // read memoryItem == null ? null : memoryItem.coverUrl
            androidxDatabindingViewDataBindingSafeUnboxMemoryItemCoverUrl = (memoryItem == null) ? null : memoryItem.getCoverUrl();
            // read memoryItem == null ? null : memoryItem.title
            memoryItemTitle = (memoryItem == null) ? null : memoryItem.getTitle();
            // read memoryItem == null ? null : memoryItem.openTypeText
            memoryItemOpenTypeText = (memoryItem == null) ? null : memoryItem.getOpenTypeText();
            // read formatDateWithPattern(memoryItemCreateTime, "yyyy-MM-dd")
            androidxDatabindingViewDataBindingToShortString = ToolsKt.formatDateWithPattern(memoryItemCreateTime, "yyyy-MM-dd");
            // read isEmptyText(memoryItemTitle)
            androidxDatabindingViewDataBindingSafeUnboxMemoryItemTitleAppUtilToolsKtIsEmptyTextString = ToolsKt.isEmptyText(memoryItemTitle);

            if ((DIRTY_FLAG_0) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingIntOneMemoryItemType2 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= memoryItemType2 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxMemoryItemTitleAppUtilToolsKtIsEmptyTextString ? 8L : 4L;
            }
            // read memoryItem.type == 0 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntZeroAndroidDatabindingViewDataBindingIntEight = androidxDatabindingViewDataBindingIntOneMemoryItemType2 ? 0 : 8;
            // read memoryItem.type == 2 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingIntOneInverseBindingAdaptersViewToIntValueMemoryItemView = memoryItemType2 ? 0 : 8;

        }
        // The colour resource ids are constants, so they are read only on a full invalidation (bit
        // 2) and passed on as ids, not as resolved colours.
        if ((dirtyFlags & 2L) != 0) {
            // read @color/color_D0D0D2
            androidxDatabindingViewDataBindingIntOneDatabindingCustomViewInverseBindingAdaptersViewToColorIntViewAndroidBlack = com.telsalix.app_bxy_common.R.color.color_D0D0D2;
            // read @color/blackAlpha70
            androidxDatabindingViewDataBindingIntOneDatabindingCustomViewInverseBindingAdaptersViewToColorIntViewAndroidBlack1 = com.telsalix.app_bxy_common.R.color.blackAlpha70;
        }
        // memoryItemTitle is overwritten with the placeholder when isEmptyText reports it empty,
        // so from here on it holds the text to display.
        if ((dirtyFlags & 3L) != 0) {
            // read isEmptyText(memoryItemTitle) ? "暂无名称" : memoryItemTitle
            if (androidxDatabindingViewDataBindingSafeUnboxMemoryItemTitleAppUtilToolsKtIsEmptyTextString) {
                memoryItemTitle = "暂无名称";
            }
        }
        // The values 0 and 8 are View.VISIBLE and View.GONE. Type 0 shows the open-type, date and
        // title texts and hides imageView; type 2 does the reverse; any other type, for example 1,
        // hides all four. The cover image is loaded for every type.
        if ((dirtyFlags & 3L) != 0) {
            app.util.BindingAdapters.loadImageNoPlaceholder(this.coverImage, androidxDatabindingViewDataBindingSafeUnboxMemoryItemCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTypeText, memoryItemOpenTypeText);
            this.openTypeText.setVisibility(androidxDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntZeroAndroidDatabindingViewDataBindingIntEight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, androidxDatabindingViewDataBindingToShortString);
            this.dateText.setVisibility(androidxDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntZeroAndroidDatabindingViewDataBindingIntEight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, memoryItemTitle);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntOneMemoryItemTypeAndroidDatabindingViewDataBindingIntZeroAndroidDatabindingViewDataBindingIntEight);
            this.imageView.setVisibility(androidxDatabindingViewDataBindingIntOneInverseBindingAdaptersViewToIntValueMemoryItemView);
        }
        // This styling depends on no model field, so it runs only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 2L) != 0) {
            app.util.BindingAdapters.setBackgroundShape(this.coverImage, null, 7.0f, 1.0f, androidxDatabindingViewDataBindingIntOneDatabindingCustomViewInverseBindingAdaptersViewToColorIntViewAndroidBlack, 0.0f, null, null);
            app.util.BindingAdapters.setBackgroundStyle(this.openTypeText, null, androidxDatabindingViewDataBindingIntOneDatabindingCustomViewInverseBindingAdaptersViewToColorIntViewAndroidBlack1, null, null, null, 0.0f, 8.0f, 0.0f, 0.0f, 8.0f, 0.0f, null, null, null, null);
        }
    }

    /**
     * Reads the mask under the lock used by the setters; any nonzero bit means a rebind is still
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 2 is inside both the 2 and 3 masks, so it forces every view update on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only the item id is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.item == variableId) {
            setMemoryItem((MemoryItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((MemoryItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all field id sets bit 1; other field ids return false, so they trigger no
     * rebind here.
     */
    public final boolean onItemChange(MemoryItemModel item, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * updateRegistration moves the slot-0 observer to the new model, so later notifications from
     * that item arrive at onFieldChange with localFieldId 0. The model is stored before bit 1 is
     * set, so the next pass sees it.
     */
    @Override
    public void setMemoryItem(@Nullable MemoryItemModel memoryItem) {
        updateRegistration(0, memoryItem);
        this.mMemoryItem = memoryItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

}
