/*
 * Binds a layout that has no variables. It maps the root LinearLayout and two views, passing the
 * two views up to MessageTabItemBinding, and keeps only a dirty flag. invalidateAll sets that flag
 * and asks for a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public class NameLineBinding extends MessageTabItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The value is each view's slot in the bindings array: name_text_view goes to slot 1 and
        // line_text_view to slot 2.
        viewIds.put(R.id.name_text_view, 1);
        viewIds.put(R.id.line_text_view, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public NameLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // Three slots are requested, and slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public NameLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is kept in this class, not in the superclass, and its tag is cleared once
        // mapping has found it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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
            // Returns true for every id and value without storing anything, since this layout
            // binds no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag makes hasPendingBindings return false until invalidateAll sets it
            // again.
            this.dirtyFlags = 0;
        }
    }
}
