/*
 * Concrete data binding for a dialog layout with a title text, a PAGView and a MaterialButton
 * under a root LinearLayout. mapBindings fills four slots: the root stays here as rootLinear, and
 * the three children go to the ProgressViewMakeGenBookBinding base. No variables are bound, so
 * rebinding only sets and clears mDirtyFlags under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagDialogLayoutBinding extends ProgressViewMakeGenBookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from these ids, and slot 0 is reserved for the root, giving the count
        // of 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.pag_view, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLinear;

    /**
     * All bits set at first, so hasPendingBindings is true until invalidateAll runs in the
     * constructor and leaves just 0x1.
     */
    public long mDirtyFlags = -1L;
    public PagDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PagDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order: 3 is btn_cancel, 2 is pag_view and 1 is tv_title.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (PAGView) bindings[2]
            , (TextView) bindings[1]);
        // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag links this
        // binding to the root view.
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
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
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since nothing is bound to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }
}
