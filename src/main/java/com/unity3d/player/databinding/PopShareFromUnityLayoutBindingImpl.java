/*
 * Concrete binding for the share pop-up layout that only wires views and has no variables to
 * evaluate. The public constructor lets mapBindings collect four views from the root into an array
 * and hands them to the parent. Slot 0 holds the root, and slots 1 to 3 hold the card and cancel
 * views. mDirtyFlags is set by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package com.unity3d.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.unity3d.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopShareFromUnityLayoutBindingImpl extends PopShareFromUnityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps view IDs to their index in the bindings array.
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the indices cast in the private constructor. For
        // example, weixin_card_view is slot 1 and becomes the parent's weixinCardView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weixin_card_view, 1);
        sViewsWithIds.put(R.id.circle_card_view, 2);
        sViewsWithIds.put(R.id.cancel_text_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PopShareFromUnityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // The count 4 is the array length: the root plus the three IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopShareFromUnityLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Returns true for every variableId and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
