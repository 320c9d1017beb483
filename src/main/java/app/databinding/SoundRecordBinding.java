/*
 * Holds the views of a sound-recording panel (a bar with cancel and confirm texts, a PAG
 * animation, a placeholder image, time texts and a sound icon) and binds no data to them. The
 * constructor maps 11 slots from the inflated tree, passes slots 1 to 10 to the superclass and
 * keeps the root itself. executeBindings only clears the dirty flags, so the initial invalidateAll
 * leads to a single pass that changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

import org.libpag.PAGView;

public class SoundRecordBinding extends FragmentWarnSoundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every child is found by id; only the root in slot 0 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_constraint, 1);
        sViewsWithIds.put(R.id.cancel_text_view, 2);
        sViewsWithIds.put(R.id.sure_text_view, 3);
        sViewsWithIds.put(R.id.body_linear, 4);
        sViewsWithIds.put(R.id.sound_pag_view, 5);
        sViewsWithIds.put(R.id.sound_pl_image_view, 6);
        sViewsWithIds.put(R.id.time_text_view, 7);
        sViewsWithIds.put(R.id.time_tip_text_view, 8);
        sViewsWithIds.put(R.id.sound_image_view, 9);
        sViewsWithIds.put(R.id.sound_tip_text_view, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout12;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public SoundRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SoundRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, which differs
        // from the slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (PAGView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root's tag is cleared after mapping, leaving the tag free once the binding no longer
        // needs it.
        this.rootLayout12 = (ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; hasPendingBindings then reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
