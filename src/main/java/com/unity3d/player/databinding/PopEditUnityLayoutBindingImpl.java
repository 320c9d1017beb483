/*
 * Holds the views of the edit pop-up layout for a data binding with no variables, so each bind
 * pass only clears its dirty flag. The public constructor lets mapBindings fill a six-slot array
 * from the root view. Slot 0 is the root and slots 1 to 5 are the IDs listed in sViewsWithIds.
 * Those views are then passed to the parent constructor. After that, invalidateAll sets the shared
 * mDirtyFlags and executeBindings clears it.
 */
package com.unity3d.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.unity3d.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopEditUnityLayoutBindingImpl extends PopEditUnityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps view IDs to their index in the bindings array.
    static {
        sIncludes = null;
        // Each slot number here must match the bindings index that the private constructor casts;
        // for example edit_text is slot 2 and is read back as bindings[2] cast to an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_linear, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.bottom_two_linear, 3);
        sViewsWithIds.put(R.id.sure_text_view, 4);
        sViewsWithIds.put(R.id.number_text_view, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so a check made before the constructor's invalidateAll already reports pending
     * work; afterwards 0x1 is the only bit that is ever set.
     */
    private long mDirtyFlags = -1L;

    public PopEditUnityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopEditUnityLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Zero local fields are registered here, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is the whole bind pass. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
