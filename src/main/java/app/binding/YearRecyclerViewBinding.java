/*
 * Binds a LinearLayout root around a single RecyclerView and passes that RecyclerView to
 * PopDateLayoutBinding. mapBindings fills two slots, the root in slot 0 and year_recycler_view in
 * slot 1. dirtyFlags signals a pending rebind. There are no bound expressions, so executeBindings
 * does nothing but reset the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YearRecyclerViewBinding extends PopDateLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 holds the RecyclerView, and with slot 0 for the root the array size passed to
        // mapBindings is 2.
        viewsWithIds.put(R.id.year_recycler_view, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and becomes 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public YearRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public YearRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 1 is the only view the superclass constructor receives.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind ensures hasPendingBindings reports true
                // until the rebind clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
