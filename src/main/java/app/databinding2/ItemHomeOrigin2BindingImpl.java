/*
 * Implements ItemHomeOrigin2Binding with a two-slot array from mapBindings: the root LinearLayout
 * is in slot 0 and the text view in slot 1. Dirty bit 0x1 marks a new name from setName and bit
 * 0x2 marks a full invalidation. executeBindings copies the name to the view when either bit is
 * set. setVariable accepts only the name id and returns false for any other.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ellario.app_origin.BR;

public class ItemHomeOrigin2BindingImpl extends ItemHomeOrigin2Binding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The row's root, held only so its mapping tag can be cleared.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemHomeOrigin2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table, so both views are located through tags, which gives 2 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHomeOrigin2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is kept apart from the name bit 0x1, and the 0x3 test in executeBindings
            // rebinds after either one.
            mDirtyFlags = 2;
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
        if (BR.name == variableId) {
            // A value that is not a String throws ClassCastException here.
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear it, so a name
            // set while a pass is running is still bound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // For example, after setName("A") the mask is 0x1, and 0x1 & 0x3 is non-zero, so the view
        // shows A. A null name sets null text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, name);
        }
    }
}
