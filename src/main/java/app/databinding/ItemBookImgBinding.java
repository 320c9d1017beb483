/*
 * Concrete binding for one image row: it takes a BookModel.ImgContent, shows its title in an
 * editable text field and its URL in the cover image, and shows the add icon only when a URL
 * exists. Setting the image registers it as observed slot 0, so the model's notifications return
 * through onFieldChange and onImgContentChanged. Setters and notifications only raise bits in
 * mDirtyFlags under a lock. executeBindings later reads and clears those bits in one pass and
 * writes the views. Text typed into the field flows back into the model through imgTitleListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class ItemBookImgBinding extends BookMoreImgBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rlPic, 4);
        VIEWS_WITH_IDS.put(R.id.imgDel, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    // Inverse Binding Event Handlers
    public InverseBindingListener imgTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of image.imgTitle
            java.lang.String editTextGetTextToString = TextViewBindingAdapter.getTextString(editText);
            BookModel.ImgContent image = mImage;
            if (image != null) {
                    image.setImgTitle(editTextGetTextToString);
            }
        }
    };

    public ItemBookImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public ItemBookImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the image.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // These tags only served mapBindings to locate the views; once the views are mapped, the
        // tags are reset to null.
        this.editText.setTag(null);
        this.coverImage.setTag(null);
        this.addIcon.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first pass sets every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces any pending bits rather than adding to
                // them, because a full pass covers them all.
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
        // Only BR.img belongs to this layout. Any other id returns false, so callers can tell that
        // the variable was not applied.
        if (BR.img == variableId) {
            setImage((BookModel.ImgContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable BookModel.ImgContent Image) {
        // The observer moves from the previous image to this one before the image is stored, so
        // only the current image's notifications mark this row dirty.
        updateRegistration(0, Image);
        this.mImage = Image;
        synchronized(this) {
            // 0x1 marks that the image changed. Combined with 0x2, it forms the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.img);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so every other slot id falls through to
                // false.
                return onImgContentChanged((BookModel.ImgContent) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification (BR._all) or the picture's own (BR.imgUrl, which its setter
     * sends) marks the binding dirty; any other field returns false and causes no rebind here.
     */
    public final boolean onImgContentChanged(BookModel.ImgContent content, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.imgUrl) {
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
        // The flags are read and cleared under the lock. A setter running during this pass sets
        // fresh bits that start the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookModel.ImgContent image = mImage;
        int ChangeViewBindableBooleanViewVISIBLEViewGONE = 0;
        java.lang.String imageImgTitle = null;
        java.lang.String imageImgUrl = null;
        boolean imageImgUrlJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Registering again here keeps the observer attached after a full invalidation, in
                // which setImage may not have run.
                updateRegistration(0, image);

                // A null image leaves the title and URL null, which clears the text and hides the
                // add icon.
                if (image != null) {
                    // read image.imgTitle
                    imageImgTitle = image.getImgTitle();
                    // read image.imgUrl
                    imageImgUrl = image.getImgUrl();
                }


                // read image.imgUrl != null
                imageImgUrlJavaLangObjectNull = (imageImgUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageImgUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read image.imgUrl != null ? View.VISIBLE : View.GONE
                ChangeViewBindableBooleanViewVISIBLEViewGONE = ((imageImgUrlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an image with title "a" and a URL gives the text "a", sends that URL to the
            // cover and makes addIcon VISIBLE. With a null URL, the cover is passed the camera
            // placeholder resource and addIcon becomes GONE.
            TextViewBindingAdapter.setText(this.editText, imageImgTitle);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.coverImage, imageImgUrl
                            , com.telsalix.app_bxy_common.R.mipmap.pic_add_camera_with_text
                            , false, 0, false);


            this.addIcon.setVisibility(ChangeViewBindableBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only when the full-refresh bit is set, as at construction, so ordinary
            // image changes don't attach the watcher again.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, imgTitleListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
