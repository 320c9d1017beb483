/*
 * Binds one image view to an untyped data value. setData stores the value, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later passes the value to PPImageView.bindImage. The dirty
 * flags are read and written under the instance lock, so the setters and the rebind see a
 * consistent value. Construction sets bit 0x2, so the first pass always binds.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.telsalix.lib_common.widget.PPImageView;

import com.zendador.BR;

public class ImageDeleteBinding extends AdapterChooseEvidenceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the delete image is found by id. Index 2 is the slot mapBindings fills for it, and
        // that view is later handed to the superclass constructor.
        viewsWithIds.put(R.id.imgDelete, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final PPImageView deleteImage;

    public ImageDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array: slot 0 holds the root, slot 1
        // the image, and slot 2 the view with id imgDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ImageDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteImage = (PPImageView) bindings[1];
        this.deleteImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces the flags rather than ORing, which
                // drops any pending 0x1; executeBindings treats either bit the same.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Object Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object data = this.mData;

        // Example: construction leaves the flags at 0x2, and setData makes them 0x3. Either bit
        // passes this mask, so the image binds, and the flags were already reset to 0 above.
        if ((dirtyFlags & 0x3L) != 0) {

                com.telsalix.lib_common.widget.PPImageView.bindImage(this.deleteImage, data, 0, false, 5, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
