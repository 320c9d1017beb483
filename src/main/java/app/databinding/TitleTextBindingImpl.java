/*
 * Concrete binding for a layout with a LinearLayout root and a single title TextView, with no
 * binding variables. It maps the two views, hands the TextView to the StarMessageItemBinding
 * superclass and keeps its own reference to the root. The binding pass has nothing to write and
 * only clears the dirty flag.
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

public class TitleTextBindingImpl extends StarMessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title view is found by id (slot 1); slot 0 is the root, so mapBindings gets two
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
    }

    // views
    @NonNull
    public final LinearLayout rootLinear;

    public TitleTextBindingImpl(@Nullable DataBindingComponent boundComponent, @NonNull View root) {
        this(boundComponent, root, mapBindings(boundComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TitleTextBindingImpl(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(boundComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLinear = (LinearLayout) bindings[0];
        // Clears the binding tag used to locate the root; setRootTag then records this binding on
        // the root view.
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning invalidate-all.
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
        // Reports every id as accepted, although the layout declares no variables and nothing is
        // stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does; hasPendingBindings stays false afterwards until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
