/*
 * Concrete binding, built on TestBinding, for a layout whose only mapped view is its LinearLayout
 * root. There are no ids, includes, variables or expressions. It maps and tags the root, and each
 * pass only clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleLinearBinding extends TestBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Both are null because no child view has an id and nothing is included; mapBindings is
        // asked for a single slot, the root.
        viewsWithIds = null;
    }
    @NonNull
    public final LinearLayout layoutRoot;
    public long dirtyFlags = -1;

    public SimpleLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includes, viewsWithIds));
    }

    public SimpleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing to pass up: local field count 0 and no view arguments.
        super(bindingComponent, root, 0
        );
        this.layoutRoot =  (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit, so hasPendingBindings reports true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; nothing is stored.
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
            // A pass has nothing to bind and only clears the flag.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
