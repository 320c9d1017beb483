/*
 * Implements PopHomePagLayoutBinding for a layout with a ConstraintLayout root containing a card,
 * a VideoView, and play and close image views. It has no variables to bind. invalidateAll sets a
 * single dirty bit, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_common.R;

public class VideoCardBinding extends PopHomePagLayoutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.page_card_view, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.start_play_image_view, 3);
        sViewsWithIds.put(R.id.close_image_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;

    public VideoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 5-slot array: 0 is the root, 1 page_card_view, 2 video_view, 3
        // start_play_image_view and 4 close_image_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Supplies views in the superclass's positional order: close icon (4), card (1), play icon
        // (3), video (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (ImageView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 so hasPendingBindings reports true until the next executeBindings resets
        // it.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing depends on a variable, so the pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
