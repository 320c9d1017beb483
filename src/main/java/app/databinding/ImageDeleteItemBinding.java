/*
 * Binds an image item whose picture is drawn from an arbitrary data object. The constructor maps
 * three views and passes the one with id imgDelete to the superclass. It keeps the root and an
 * image view found by tags, then marks the binding dirty. setData stores any object, sets bit 0x1
 * and requests a rebind. executeBindings hands that object to PPImageView.bindImage whenever bit
 * 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.CodeTable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ImageDeleteItemBinding extends AdapterNineBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is found by id; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.imgDelete, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView deleteImage;

    public ImageDeleteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImageDeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The view kept here as deleteImage is the one that receives the data in executeBindings.
        // The view with id imgDelete goes to the superclass instead.
        this.deleteImage = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.deleteImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (CodeTable.data == variableId) {
            // Accepts any object, including null, so no cast can fail for this variable.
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
        notifyPropertyChanged(CodeTable.data);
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
        Object data = mData;

        // After the constructor the flags are 0x2, and after setData they are 0x1. Both pass this
        // mask, so the first pass binds with mData still null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telsalix.lib_common.widget.PPImageView.bindImage(this.deleteImage, data, 0, false, 0, false);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
