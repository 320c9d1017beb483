/*
 * Binds a GenealogicalKnowledgeListModel.Record to a list row: the cover URL goes to the avatar
 * image, the title to nameText and the subtitle to a fourth TextView. setRecord, also reached
 * through setVariable, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the lock and writes the views if either
 * bit is set. The record itself is not observed, so edits inside it appear only after setRecord
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KnowledgeListItemBinding extends GenealogicalKnowledgeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    public long mDirtyFlags = -1;

    public KnowledgeListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 bound views into an array by index, with no included
        // layouts and no extra ids to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KnowledgeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at index 1 and 2 go up as avatarImage and nameText; the 0 means no fields are
        // observed.
        super(bindingComponent, root, 0
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags drops the binding markers left on the views, and setRootTag then ties
        // root to this binding.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone passes the 0x3 test in executeBindings,
                // so every view is rewritten.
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
        // CODE_111 is the only variable id accepted; any other id changes nothing and returns
        // false.
        if (CodeTable.CODE_111 == variableId) {
            setRecord((com.telsalix.app_bxy_common.model.GenealogicalKnowledgeListModel.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.telsalix.app_bxy_common.model.GenealogicalKnowledgeListModel.Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field of this binding is registered for change events.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags under the lock means a record set while the views are
        // being written marks the flags again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordCoverUrl = null;
        com.telsalix.app_bxy_common.model.GenealogicalKnowledgeListModel.Record record = mRecord;
        java.lang.String recordTitle = null;
        int coverImageRes = 0;
        java.lang.String recordSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (record != null) {
                    // read record.coverUrl
                    recordCoverUrl = record.getCoverUrl();
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.subtitle
                    recordSubtitle = record.getSubtitle();
                }
            // This is assigned on every pass, even when the record is null, and is passed to
            // bindImage together with the cover URL.
            coverImageRes = R.mipmap.img_my_top;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, recordCoverUrl, coverImageRes, false, 2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recordTitle);
        }
    }
}
