/*
 * Concrete binding whose single mapped view is a TextView held in the inherited nameView, with one
 * variable accepted through setVariable. Its state is mDirtyFlags, read and written under the
 * object's lock. invalidateAll sets it to 0x2 and calls requestRebind, hasPendingBindings reports
 * any non-zero value, and executeBindings resets it to 0. For example, after construction the
 * flags hold 2 and hasPendingBindings returns true; once executeBindings runs, it returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;

public class NameTextBindingImpl extends AdapterAuthorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 initial value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NameTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view into an array; both lookup tables are null because
        // no includes or extra id views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public NameTextBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 observed fields and the first mapped view as the TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag that mapping used to find this view.
        this.nameView.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the id CodeTable.CODE_114 is handled; any other id changes nothing and returns
        // false so the caller knows it was not recognised.
        if (CodeTable.CODE_114 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Only assigns the inherited field; mDirtyFlags is left as it is.
        this.mName = Name;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all dirty bits; no value is written into nameView.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the 0 passed to
        // super.
        return false;
    }
}
