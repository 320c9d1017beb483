/*
 * Concrete binding, built on MemoryAlbumBinding, for a layout with a bar, a close text, a card
 * view and a RecyclerView. It only locates the views and hands them to the superclass. It holds no
 * variables and binds nothing, so its one dirty bit just records whether a pass is due after
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public class DialogListBinding extends MemoryAlbumBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // There are no included layouts. The four ids map to slots 1 to 4 and the root takes slot
        // 0, giving the size 5 passed to mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar, 1);
        viewsWithIds.put(R.id.close_text, 2);
        viewsWithIds.put(R.id.bar_right_card_view, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    public final LinearLayout layoutRoot;
    public long dirtyFlags = -1;

    public DialogListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, viewsWithIds));
    }

    public DialogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[3]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.layoutRoot =  (LinearLayout) bindings[0];
        // The root's layout tag is only needed during mapping, so it is cleared here; setRootTag
        // then links the view back to this binding.
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; setting it makes hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flag, so hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
