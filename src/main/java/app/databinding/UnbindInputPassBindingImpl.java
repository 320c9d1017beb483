/*
 * Binds the unbind-password layout, whose only bound work is a fixed title. The constructor maps
 * five views into slots, hands four of them to UnbindInputPassBinding, keeps the root and marks
 * everything dirty. When the rebind runs, executeBindings takes the dirty flag and applies the
 * back icon and title text to titleView. There are no variables or observed fields, and within
 * this class only invalidateAll sets the dirty bit again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

/**
 * Binds fragment_unbind_input_pass. It has no variables; its only bound work is the fixed title.
 */
public class UnbindInputPassBindingImpl extends UnbindInputPassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is titleView, both found by tag. Slots 2 to 4 come from
        // these ids.
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public UnbindInputPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4; mapBindings fills the array from the tagged views and
        // sViewsWithIds before the three-argument constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UnbindInputPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match UnbindInputPassBinding's parameters (button 4, split input 3,
        // title 1, text 2); a shifted index would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.king.view.splitedittext.SplitEditText) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The root and titleView were found by tag, so their tags are cleared once they sit in
        // their fields; setRootTag then ties root to this binding.
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This sets bit 0x1 so that the first executeBindings applies the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as handled and ignored, because the layout declares no
            // variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a rebind requested during binding sets the
            // flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The title bar gets the back icon and the fixed title "解除绑定", with every other
            // argument null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "解除绑定", null, false, null, null, null, null, null, null);
        }
    }
    // Dirty bits: 0x1 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
