/*
 * Shows the bound item's synopsis in the content TextView. Setting the item, or a whole-object
 * change event from it, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the object's lock and writes the text. The constructor calls
 * invalidateAll, which sets bit 0x2, so the first pass writes the text even before any item is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentItemBindingImpl extends HomeOriginItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // name_linear has no binding expression, so mapBindings finds it by id; the 2 is its slot
        // in the bindings array that the second constructor reads.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.name_linear, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: the root ConstraintLayout at 0, the content
        // TextView at 1 and name_linear at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the item takes slot 0, which setItem registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.content.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
        if (com.telsalix.app_bxy_main.CodeTable.item == variableId) {
            setItem((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.DynamicModel.ContentItem Item) {
        // Observes the new item in slot 0 and drops the listener on the previous one, so only the
        // current item's events reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onChangeContentItem((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContentItem(com.telsalix.app_bxy_common.model.DynamicModel.ContentItem Item, int fieldId) {
        // Only the whole-object id marks the row dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == com.telsalix.app_bxy_main.CodeTable._all) {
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
            // Changes that arrive while binding set fresh bits, and the next pass picks them up
            // instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSynopsis = null;
        com.telsalix.app_bxy_common.model.DynamicModel.ContentItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemSynopsis stays null, so the text is set to null rather
                // than keeping the old synopsis.
                if (item != null) {
                    // read item.synopsis
                    itemSynopsis = item.getSynopsis();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemSynopsis);
        }
    }
}
