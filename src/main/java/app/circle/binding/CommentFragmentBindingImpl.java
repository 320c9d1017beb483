/*
 * Binds the video comment popup layout, whose root is a NestedScrollView kept as mboundView0 and
 * which declares no variables or expressions. The one-argument constructor asks mapBindings for a
 * 13-slot array: slot 0 holds the root and slots 1 to 12 hold the views listed in sViewsWithIds.
 * The second constructor casts each slot to its view type and passes them to the superclass in
 * that class's parameter order. After construction the dirty flag only records whether the first
 * rebind has run.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

public class CommentFragmentBindingImpl extends PopVideoCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_view, 1);
        sViewsWithIds.put(R.id.bottom, 2);
        sViewsWithIds.put(R.id.bottom_two, 3);
        sViewsWithIds.put(R.id.bottom_good_relative, 4);
        sViewsWithIds.put(R.id.bottom_good_tip, 5);
        sViewsWithIds.put(R.id.bottom_good_text, 6);
        sViewsWithIds.put(R.id.bottom_content_relative, 7);
        sViewsWithIds.put(R.id.bottom_content_tip, 8);
        sViewsWithIds.put(R.id.bottom_comment_text, 9);
        sViewsWithIds.put(R.id.bottom_share_relative, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.bottom_send, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public CommentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers, so a view
        // added to the layout needs both a new slot and an argument at its parameter position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ellario.app_circle.view.CommentView2) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of mDirtyFlags hold this object's lock, so hasPendingBindings
                // and executeBindings always see a whole value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
