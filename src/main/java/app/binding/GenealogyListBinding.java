/*
 * Concrete binding, built on PopBookSeriesChooseLayoutBinding, for a layout with a root
 * LinearLayout, a body LinearLayout and two RecyclerViews. mapBindings fills a four-slot array
 * from the ids registered in viewsWithIds, and the second constructor passes those slots to the
 * superclass. Because no variables or observable fields exist, the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GenealogyListBinding extends PopBookSeriesChooseLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slot numbers match the casts in the constructor: 1 is the body, 2 the left list and 3
        // the right list, while slot 0 holds the root view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.body_linear, 1);
        viewsWithIds.put(R.id.left_recycler_view, 2);
        viewsWithIds.put(R.id.right_recycler_view, 3);
    }

    public GenealogyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public GenealogyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag on the root view once mapping has finished with it.
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; any nonzero value makes hasPendingBindings report true until
                // executeBindings resets it to 0.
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
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
