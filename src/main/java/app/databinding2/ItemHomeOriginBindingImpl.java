/*
 * Implements ItemHomeOriginBinding for a DynamicModel.ContentItem. setContentItem stores and
 * observes the item, and executeBindings writes its synopsis, its surname and a title built from
 * the surname into the three text views. Dirty bit 0x1 means the item or its contents changed and
 * bit 0x2 means a full invalidation, and both lead to the same full write. The item is registered
 * as local field 0, so a change it reports arrives at onFieldChange, which hands it to
 * onContentItemChanged to set bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telsalix.app_bxy_common.model.DynamicModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ellario.app_origin.BR;

public class ItemHomeOriginBindingImpl extends ItemHomeOriginBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemHomeOriginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots, all found through tags because there is no id table: root layout at 0,
        // surname at 1, title at 2 and synopsis at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHomeOriginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects and matches the single registration at index 0 in
        // setContentItem.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.synopsis.setTag(null);
        this.surname.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is distinct from the item bit 0x1, and executeBindings tests both with 0x3.
            mDirtyFlags = 2;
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
        if (BR.contentItem == variableId) {
            // A value of any other type throws ClassCastException here.
            setContentItem((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable DynamicModel.ContentItem ContentItem) {
        // Observation moves from the previous item to the new one before the field is replaced,
        // and a null item leaves nothing observed.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one synchronized block keeps flags raised during the
            // writes below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.DynamicModel.ContentItem contentItem = mContentItem;
        java.lang.String contentItemSurname = null;
        java.lang.String titleJavaLangStringText = null;
        java.lang.String contentItemSynopsis = null;

        // The title is the surname followed by "氏起源". For example, surname "李" gives "李氏起源". A
        // null surname, including one from a null item, leaves the title null, so it shows blank.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contentItem != null) {
                    // read contentItem.synopsis
                    contentItemSynopsis = contentItem.getSynopsis();
                    // read contentItem.surname
                    contentItemSurname = contentItem.getSurname();
                }

                // read (contentItem.surname) + ("氏起源")
                titleJavaLangStringText = contentItemSurname == null ? null : contentItemSurname + "氏起源";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all three texts are set to null, which blanks the row.
            TextViewBindingAdapter.setText(this.synopsis, contentItemSynopsis);
            TextViewBindingAdapter.setText(this.surname, contentItemSurname);
            TextViewBindingAdapter.setText(this.title, titleJavaLangStringText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot used by updateRegistration in setContentItem. Any other
                // index returns false.
                return onContentItemChanged((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the change is reported with the BR._all id and returns true. A change
     * reported for any single property id returns false and leaves the mask as it is.
     */
    public final boolean onContentItemChanged(com.telsalix.app_bxy_common.model.DynamicModel.ContentItem contentItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
