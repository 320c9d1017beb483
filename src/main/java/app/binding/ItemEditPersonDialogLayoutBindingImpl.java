/*
 * Concrete data binding for a dialog layout with title, close, edit_card_view, edit and sure views
 * under a root CardView. mapBindings collects the root and the five id-tagged views. The base
 * class receives the five children, and this class keeps the root card itself. No variables are
 * bound, so a rebind only sets and clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEditPersonDialogLayoutBindingImpl extends ItemEditPersonDialogLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the array that mapBindings fills. Slot 0 holds the root, so six
        // slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.edit_card_view, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.sure, 5);
    }
    // views
    @NonNull
    public final CardView editCardView2;

    /**
     * Begins with all bits set, so pending bindings are reported until invalidateAll in the
     * constructor resets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    public ItemEditPersonDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEditPersonDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot, not in slot order: 2 is close as an ImageView, 4 is edit
        // as an EditText, 3 is edit_card_view, 5 is sure as an AppCompatButton and 1 is title,
        // matching the put calls above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (CardView) bindings[3]
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[1]);
        // Slot 0 is the layout's root card. It is kept in this class rather than in the base
        // class, and its tag is cleared once mapping is done.
        this.editCardView2 = (CardView) bindings[0];
        this.editCardView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so it starts with a pending binding
        // pass.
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
        // Nothing is bound to the views, so executing bindings only resets the dirty flags.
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
        // Always false, since the local field count passed to the base is 0 and no field is
        // observed.
        return false;
    }
}
