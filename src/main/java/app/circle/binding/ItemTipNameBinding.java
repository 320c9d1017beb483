package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.annotation.p0_2;
import app.annotation.n0_2;
import com.ellario.app_circle.R;

/**
 * Binding with no variables. Views are only looked up; nothing is ever written to them.
 */
public class ItemTipNameBinding extends ItemCircleHeaderBinding2  {

    @p0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @p0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tip, name and descibe take slots 1 to 3. The constructor passes them to the superclass
        // in reverse order, so renumbering here requires reordering the casts.
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.descibe, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemTipNameBinding(@p0_2 DataBindingComponent bindingComponent, @n0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTipNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        // body is slot 0, the layout root. Its tag is cleared before setRootTag marks the root as
        // belonging to this binding.
        this.body.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @p0_2 Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind. Clearing the flags only makes hasPendingBindings report false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
}
