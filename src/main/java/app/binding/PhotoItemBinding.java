/*
 * Binds a PhotoModel to an album tile. The path is loaded into the photo view and the tag string
 * becomes the name text. The clicked flag and the type decide which of the image, the name text
 * and the time text are visible. Setting the photo registers it as observable slot 0 and marks bit
 * 0x1, and an all-properties notification from the photo marks the same bit; 0x2 is the full
 * refresh set at construction. On each pass, executeBindings reads the four photo properties once
 * and then applies all five view updates together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.PhotoModel;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoItemBinding extends AlbumItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 are found by id. Slots 0 to 4 are found by their binding tags.
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.shadow, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout2;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView photoView;

    public long mDirtyFlags = -1L;
    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the photo view, the image, two text views and the three views
        // mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the photo registration. The superclass takes the slots in its own
        // parameter order, starting with slot 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views held in fields and updated here have their tags cleared. The id-mapped
        // views passed to the superclass keep theirs.
        this.image.setTag(null);
        this.contentLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout2.setTag(null);
        this.photoView = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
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
        // The photo arrives under the item id. Anything other than a PhotoModel fails the cast.
        if (BR.item == variableId) {
            setPhoto((PhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable PhotoModel Photo) {
        updateRegistration(0, Photo);
        // Stored in mPhoto, which executeBindings reads as its snapshot of the photo.
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((PhotoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhoto(PhotoModel photo, int fieldId) {
        // A change to a single named property returns false and causes no rebind; only an
        // all-properties notification marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.PhotoModel photo = this.mPhoto;
        int imageVISIBLEImageGONE = 0;
        int nameTextGONENameTextVISIBLE = 0;
        int timeTextGONETimeTextVISIBLE = 0;
        java.lang.String photoGetPath = null;
        boolean photoClicked = false;
        java.lang.String photoGetTag = null;
        int photoGetType = 0;
        boolean photoGetTypeEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null photo leaves clicked false, path and tag null, and type 0.
                if (photo != null) {
                    // read photo.getClicked()
                    photoClicked = photo.getClicked();
                    // read photo.getPath()
                    photoGetPath = photo.getPath();
                    // read photo.getTag()
                    photoGetTag = photo.getTag();
                    // read photo.getType()
                    photoGetType = photo.getType();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record the clicked branch. The visibility values themselves are
                // computed from photoClicked further down.
                if(photoClicked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // photo.getType() == 0
                photoGetTypeEquals0 = (photoGetType) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if(photoGetTypeEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // photo.getClicked() ? View.VISIBLE : View.GONE
                nameTextGONENameTextVISIBLE = photoClicked ? View.VISIBLE : View.GONE;
                // photo.getClicked() ? View.GONE : View.VISIBLE
                imageVISIBLEImageGONE = photoClicked ? View.GONE : View.VISIBLE;
                // photo.getType() == 0 ? View.VISIBLE : View.GONE
                timeTextGONETimeTextVISIBLE = photoGetTypeEquals0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.image.setVisibility(imageVISIBLEImageGONE);
                // A null photo passes a null path here.
                PPImageView.bindImage(this.photoView, photoGetPath, 0, false, 10, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, photoGetTag);
                this.nameText.setVisibility(nameTextGONENameTextVISIBLE);
                this.timeText.setVisibility(timeTextGONETimeTextVISIBLE);
        }
    }
}
