/*
 * Concrete binding for a date popup item with no bindable variables. It maps only the root
 * RelativeLayout and a title TextView and keeps the usual dirty-flag bookkeeping. executeBindings
 * has nothing to push into the views, so a rebind simply clears the flag set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public class ItemPopDateBindingImpl extends ItemPopDateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps the title view id to slot 1 of the two-slot array built in the constructor; slot 0
        // holds the root.
        viewsWithIds.put(R.id.title_view, 1);
    }

    @NonNull
    public final RelativeLayout container;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags=(long) 1;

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
    public boolean setVariable(int variableId,@Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything, since this binding declares no
        // variables.
        return variableSet;
    }

    public ItemPopDateBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ItemPopDateBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // invalidateAll below overwrites this all-ones value with 1 and requests the first rebind.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // The local field count passed to the super constructor is 0, so no observable
                // fields are registered and every change notification returns false.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
