/*
 * Binds a camera screen whose root is a RelativeLayout: the constructor collects nine views into
 * the parent binding and then marks itself dirty. These are the camera preview, an image view,
 * three text labels, a bar, a close text and the capture button. Nothing in the layout is bound to
 * data, so a rebind only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraPreviewBinding extends FragmentMemoryShotBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root, so the id-mapped views start at slot 1, and the array needs 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.preview_image_view, 2);
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.close_text, 4);
        sViewsWithIds.put(R.id.tvPic, 5);
        sViewsWithIds.put(R.id.tvVideo, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.cameraBtn, 8);
    }

    public CameraPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.telsalix.app_bxy_main.widget.CameraCirclePlayView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root carries a binding tag to clear; the other views were found through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
            // Accepts any id and keeps nothing, because this binding holds no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here, only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bits of the bindings that still have to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
