/*
 * Concrete binding for a screen made of an empty-state group, a refresh layout and a recycler. It
 * declares no variables and observes no fields, so its only work is the first pass after the
 * constructor's invalidateAll. In that pass executeBindings hands the empty group a fixed drawable
 * and two fixed string literals. The constructor maps three views into an array and passes them to
 * the superclass in that class's own parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class EmptyRecyclerBinding extends FragmentDynamicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the refresh id to slot 1 and rcy to slot 2; slot 0 is the root, which the
        // constructor casts to the empty group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rcy, 2);
    }

    public long mDirtyFlags = -1;

    public EmptyRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot each for the root, refresh and rcy.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the empty group, recycler and refresh layout in that order, so slot
        // 2 is passed before slot 1.
        super(bindingComponent, root, 0, (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]);
        this.emptyGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses, and executeBindings acts only when it is set.
            mDirtyFlags = 0x1l;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so an invalidateAll racing this pass
            // either lands in it or leaves a new pending bit.
            mDirtyFlags = 0;
        }

        int modelDrawableId = 0;

        if ((dirtyFlags & 0x1l) != 0) {
            modelDrawableId = com.telsalix.app_bxy_common.R.mipmap.img_no_login;
        }
        if ((dirtyFlags & 0x1l) != 0) {

            com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup,
                    modelDrawableId, "点击重试",
                    "没有查到什么数据哟~~", null,
                    null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because the layout has no variables to
        // set.
        return true;
    }
}
