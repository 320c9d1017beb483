/*
 * Holds view references for a camera preview layout that declares no binding variables. Ten views
 * are located once, by id or by binding tag, and handed to the WarnShotBinding superclass; the
 * binding pass only clears the dirty flag. The single flag bit keeps the framework's pending and
 * rebind bookkeeping working.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.widget.CameraCirclePlayView;

public class CameraPreviewBindingImpl extends WarnShotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine views found by id take slots 1 to 9; slot 0 is the root, so the array has ten
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_constraint, 1);
        sViewsWithIds.put(R.id.cancel_text_view, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.preview_image_view, 4);
        sViewsWithIds.put(R.id.tvPic, 5);
        sViewsWithIds.put(R.id.tvVideo, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.cameraBtn, 9);
    }

    public CameraPreviewBindingImpl(@Nullable DataBindingComponent boundComponent, @NonNull View root) {
        this(boundComponent, root, mapBindings(boundComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CameraPreviewBindingImpl(DataBindingComponent boundComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; the root
        // RelativeLayout from slot 0 is the fifth argument.
        super(boundComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CameraCirclePlayView) bindings[9]
            , (TextView) bindings[2]
            , (CardView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[4]
            , (PreviewView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
        );
        // Clears the binding tag the layout used to locate the root; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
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
        // Reports every id as accepted even though nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views; clearing the flag makes hasPendingBindings return false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
