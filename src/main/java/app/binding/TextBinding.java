/*
 * Concrete binding under PopAddressHorizontalItemBinding for a layout that is a single TextView.
 * The root TextView fills the only binding slot and no ids are mapped. As with the other
 * dirty-flag bindings, a pass is pending until executeBindings clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextBinding extends PopAddressHorizontalItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view needed is the root, which is found at index 0 without an id
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public TextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because it holds only the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag that mapping used, then setRootTag links this binding to the root view.
        this.horizontalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable id as set, although nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the text view is left unchanged.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending; all bits are set until the first pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
