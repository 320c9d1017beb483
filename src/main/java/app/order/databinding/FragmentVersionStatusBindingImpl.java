/*
 * Sets up the empty-state group once for the fragment_version_statu layout; the binding has no
 * variables. invalidateAll, called from the constructor, sets the only flag, 0x1. executeBindings
 * clears the flag and, if it was set, passes an empty-state image and a fixed message to
 * EmptyGroup.bindEmpty. Only another invalidateAll sets the flag again, so later passes leave the
 * views untouched.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendador.R;

public class FragmentVersionStatusBindingImpl extends FragmentVersionStatusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no expression, so it is mapped to slot 1; the root group is found
        // through its tag.
        sViewsWithIds.put(R.id.rcy, 1);
    }

    public FragmentVersionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root EmptyGroup and slot 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentVersionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the root group.
        this.emptyGroup.setTag(null);
        setRootTag(root);
        // Instance initializers have already run, so this overwrites the all-ones start value with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines, so it both requests and marks the full
                // refresh.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imagesEmptyGroup1 = 0;

        // Picks the image only when the refresh bit is set; otherwise the value stays 0 and is not
        // used.
        if ((dirtyFlags & 0x1L) != 0) {
                    imagesEmptyGroup1 = com.telsalix.app_bxy_common.R.mipmap.empty_1;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a fixed message and Boolean.FALSE to EmptyGroup.bindEmpty, and null for the
            // remaining arguments.
            com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, imagesEmptyGroup1, "没有查到什么数据哟~~", null, Boolean.FALSE, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
