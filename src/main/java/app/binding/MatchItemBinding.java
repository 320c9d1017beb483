/*
 * Binds a ConstraintLayout-rooted layout whose three id-carrying children are a RelativeLayout, an
 * ImageView and a TextView, and hands those to HeaderGenMatchBinding. mapBindings fills an array
 * of four slots. Slot 0 is the root, and the slots named in viewsWithIds hold the children. The
 * constructor passes these slots to the superclass. dirtyFlags tracks whether a rebind is pending.
 * There are no expressions to evaluate, so executeBindings only clears that state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchItemBinding extends HeaderGenMatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which is why the count passed to mapBindings is 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.match_tip, 1);
        viewsWithIds.put(R.id.name_tip, 2);
        viewsWithIds.put(R.id.match_item_relative, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and is reset to 1 by invalidateAll in the constructor; a nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    public MatchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (match_item_relative) goes first, then slot 1 (match_tip) and slot 2 (name_tip),
        // matching the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
