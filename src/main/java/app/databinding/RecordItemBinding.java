/*
 * setItemRecords stores the model, registers it as observable slot 0, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later consumes whatever bits are pending. A full invalidation
 * with bit 0x2 also binds the title bar, which a model change alone never touches. A CodeTable.ALL
 * notification from the model sets 0x1 again, refreshing the cover image and both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Binds an EvrotraItemRecordsModel into the record item layout. The model is observed through local
 * field 0, so its own change notifications also lead to a rebind.
 */
public class RecordItemBinding extends WarnGroupEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includes = null;
        // Views without a binding tag are found by id, and each id maps to its slot in the
        // bindings array, here slots 5 through 10; the tagged views fill slots 0 through 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name_update_text_view, 5);
        viewIdMap.put(R.id.covet_tip, 6);
        viewIdMap.put(R.id.cover_constraint, 7);
        viewIdMap.put(R.id.add_bg, 8);
        viewIdMap.put(R.id.update_cover_text_view, 9);
        viewIdMap.put(R.id.time_tip_text_view, 10);
    }

    // bit 0: itemRecords changed, bit 1: full rebind
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText6;

    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count of tagged plus id-mapped views; mapBindings returns the array
        // that the three-argument constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the same lock means a setter that runs during
        // binding leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvrotraItemRecordsModel itemRecords = this.mItemRecords;
        // Mask 0x3 matches a model change or a full rebind. After setItemRecords alone the flags
        // are 0x1, so this is nonzero while allDirty below stays 0 and the title bar is left as
        // is.
        long itemRecordsDirty = dirtyFlags & 0x3L;
        int titleIconRes = 0;
        String itemName = null;
        String createTime;
        String coverUrl;
        int placeholderRes;
        if (itemRecordsDirty != 0) {
            placeholderRes = com.telsalix.app_bxy_common.R.mipmap.ic_warn_pl2;
            // Re-registering here keeps observed slot 0 pointing at the current model even if the
            // field was replaced since the last pass.
            updateRegistration(0, itemRecords);
            if (itemRecords != null) {
                itemName = itemRecords.getName();
                createTime = itemRecords.getCreateTime();
                coverUrl = itemRecords.getCoverUrl();
            } else {
                createTime = null;
                coverUrl = null;
            }
        } else {
            placeholderRes = 0;
            createTime = null;
            coverUrl = null;
        }
        // Only invalidateAll sets 0x2, so the back icon and title bar are bound on the first pass
        // and after later full invalidations.
        long allDirty = dirtyFlags & 0x2L;
        if (allDirty != 0) {
            titleIconRes = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if (allDirty != 0) {
            TitleView.bindViews(this.bar, titleIconRes, "基本管理", null, false, null, null, null, null, null, null);
        }
        if (itemRecordsDirty != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.photoImage, coverUrl, placeholderRes, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText6, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, createTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemRecords(@Nullable EvrotraItemRecordsModel ItemRecords) {
        updateRegistration(0, ItemRecords);
        this.mItemRecords = ItemRecords;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.ITEM_RECORDS);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((EvrotraItemRecordsModel) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChange(EvrotraItemRecordsModel ItemRecords, int fieldId) {
        // Property changes other than CodeTable.ALL are ignored and return false, so a single
        // field change on the model does not rebind.
        if (fieldId == CodeTable.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.ITEM_RECORDS == variableId) {
            setItemRecords((EvrotraItemRecordsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit; because 0x2 lies inside both masks in
                // executeBindings, every binding there runs regardless of what was pending.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the model; slot 1 is cast to a
        // TitleView and slot 3 to a PPImageView, and the id-mapped slots 5 to 10 go to the
        // superclass too.
        super(bindingComponent, root, 1, (ImageView) bindings[8], (TitleView) bindings[1], (ConstraintLayout) bindings[7],
                (TextView) bindings[6], (PPImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[9]);
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.bar.setTag(null);
        this.photoImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText6 = (TextView) bindings[2];
        this.nameText6.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view, including the title bar.
        invalidateAll();
    }
}
