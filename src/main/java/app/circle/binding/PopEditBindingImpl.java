/*
 * Locates the five TextViews and root LinearLayout of pop_edit_layout and holds them, binding no
 * data. The constructor maps six slots of the inflated tree into fields, clears the root's tag and
 * calls invalidateAll, which sets the one dirty bit and requests a rebind. executeBindings only
 * clears that bit, after which hasPendingBindings reports false.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

public class PopEditBindingImpl extends PopEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of these ids; slot 0 is the root LinearLayout, found by
        // tag.
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.edit_share, 2);
        sViewsWithIds.put(R.id.edit_private, 3);
        sViewsWithIds.put(R.id.edit_delete, 4);
        sViewsWithIds.put(R.id.edit_cancel, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PopEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in the order cancel, delete, private, share, text,
        // so the slots are passed from 5 down to 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the initial pass so that hasPendingBindings is true until executeBindings has run
        // once.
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
