/*
 * Concrete binding for the album-choose row that shows one photo, by its path, in a PPImageView.
 * setPhotoModel registers the model as observed field 0, stores it and sets dirty bit 0x1. Both
 * the setter and a whole-object change notification lead to executeBindings, which reads the path
 * and hands it to PPImageView.bindImage. The CardView root and the image view are found through
 * their binding tags, while the delete icon is found by id.
 */
package app.circle.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;

import com.ellario.app_circle.BR;

public class ItemAlbumChooseBindingImpl extends ItemAlbumChooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon has no bound expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.imgDelete, 2);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView photoView;

    public ItemAlbumChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the CardView root, 1 is the photo view and 2 is the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAlbumChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.photoView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass binds the image even before any model is
        // set, passing a null path.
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
        // Both variable ids route to the same setter. Any other id returns false.
        boolean variableSet = true;
        // The album pages' adapters (BindingQuickAdapter) hand each chosen photo under BR.item.
        if (BR.item == variableId || BR.photoModel == variableId) {
            setPhotoModel((com.telsalix.app_bxy_common.model.PhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoModel(@Nullable com.telsalix.app_bxy_common.model.PhotoModel VideoModel) {
        // Registration comes before the field is stored and the rebind is requested. With null,
        // the listener on the previous model is dropped.
        updateRegistration(0, VideoModel);
        this.mPhotoModel = VideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoModel((com.telsalix.app_bxy_common.model.PhotoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhotoModel(com.telsalix.app_bxy_common.model.PhotoModel VideoModel, int fieldId) {
        // Only BR._all counts. A single-property notification returns false and leaves the image
        // as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoModelPath = null;
        com.telsalix.app_bxy_common.model.PhotoModel photoModel = mPhotoModel;

        // 0x3 = 0x1 (model changed) | 0x2 (full invalidation). Example: after only invalidateAll,
        // dirtyFlags is 0x2, the check passes, and with no model photoModelPath stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (photoModel != null) {
                    // read photoModel.path
                    photoModelPath = photoModel.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.photoView, photoModelPath, 0, false, 0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
