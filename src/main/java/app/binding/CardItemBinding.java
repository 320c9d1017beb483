/*
 * Concrete binding for the views that ItemPopShareLayoutBinding declares. The constructor collects
 * the root view and three id-tagged children into an array through mapBindings and passes them to
 * the base class. The binding holds no variables, so its rebind cycle only sets and clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardItemBinding extends ItemPopShareLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is taken by the
        // root LinearLayout, which is why the constructor asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by number: 1 is card_view, 2 image_view, 3 name_text_view and 0 the
        // root, which becomes rootLinear.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]);
        // Clears the tag on the root LinearLayout after mapBindings has located it. setRootTag
        // then ties this binding to root so the binding can be found from that view.
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags uses this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value. requestRebind runs
        // outside the lock.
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
        // With no variables or observed fields there is nothing to push into the views, so a
        // rebind only clears the dirty bits.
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
        // Returns false because the binding tracks no observable fields (its local field count is
        // 0).
        return false;
    }
}
