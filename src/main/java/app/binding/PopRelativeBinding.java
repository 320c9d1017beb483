/*
 * Binds a RelativeLayout root that may contain one included layout, and exposes that include as a
 * MoreLoginWayBinding. No views carry ids of their own here, so viewsWithIds is null. mapBindings
 * fills two slots: the root in slot 0 and the include in slot 1. dirtyFlags marks a pending
 * rebind. executeBindings has nothing to apply beyond clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopRelativeBinding extends ViewLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final MoreLoginWayBinding includedLayout;

    /**
     * Starts at -1, becomes 1 when the constructor calls invalidateAll, and returns to 0 in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public PopRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slot 0 for the root and slot 1 for the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public PopRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // When the included view is absent, slot 1 is null and includedLayout stays null instead
        // of binding.
        this.includedLayout = (bindings[1] != null) ? MoreLoginWayBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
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
