/*
 * Binds one memory group header: the model's group time is written into a text view, and on a full
 * invalidation a bold-style call is also applied to it. Unlike a plain binding, the model is
 * registered as an observable in local slot 0, so property changes inside it arrive through
 * onFieldChange and onChangeModel, set dirty bit 0x1 and cause a rebind. executeBindings snapshots
 * and clears mDirtyFlags under the lock, refreshes the text on bits 0x1 or 0x2, and runs the style
 * call only on bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MemoryBinding extends MemoryCoverNameItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 is the list view found by id; the constructor passes it to the superclass as a
        // RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MemoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MemoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot that setMemory uses for the model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that located the text view during mapping, now that the view is held by
        // reference.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and it is the one bit that also triggers the font
                // style call in executeBindings.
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
        // Any id other than the one matched here returns false and changes nothing.
        if (CodeTable.CODE_111 == variableId) {
            setMemory((MemoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemory(@Nullable MemoryModel Memory) {
        // Registering in slot 0 swaps the listener from any previous model to this one; with null
        // the slot is only cleared, and the text is bound as null.
        updateRegistration(0, Memory);
        this.mMemory = Memory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other slot falls through and
                // returns false.
                return onChangeModel((MemoryModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(MemoryModel Model, int fieldId) {
        // Only this one field id marks the model bit dirty; any other id returns false and is
        // ignored. Returning true lets the library schedule a rebind, which this method does not
        // do itself.
        if (fieldId == CodeTable.CODE_0) {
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
            // Reading and clearing under the lock lets a change arriving during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGroupTime = null;
        com.telsalix.app_bxy_main.model.memory.MemoryModel model = this.mMemory;

        // Mask 0x3 covers both the model bit and the full-invalidation bit, so either one
        // refreshes the group time text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.getGroupTime()
                    modelGroupTime = model.getGroupTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelGroupTime);
        }
        // Tested against 0x2 alone: after setMemory the flags are 0x1, and 0x1 & 0x2 = 0, so the
        // style call runs once per full invalidation rather than on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            app.util.BindingAdapters.setFontStyle(this.nameView, null, java.lang.Boolean.TRUE, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
