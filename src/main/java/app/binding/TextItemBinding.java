/*
 * Binds an item layout made of a linear layout container and a name text view, and has no
 * variables of its own. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings
 * only clears the flags, so the binding writes nothing to its views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends ItemStarChildrenBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only name_text_view is looked up by id, into slot 1. The container at slot 0 is the root
        // and is found by its tag.
        sViewsWithIds.put(com.telsalix.app_bxy_common.R.id.name_text_view, 1);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    public TextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots, one for the root container and one for the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag now that the view is held in container.
        this.container.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and ignores the value, since this binding stores no variable.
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
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag; all bits set means everything needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
