/*
 * Concrete binding for a media thumbnail item, extending ItemMemoryDetailImageAddLayoutBinding
 * with a root ConstraintLayout and a PPImageView. setMedia registers the MediaFile as the
 * binding's one observed field, so a rebind can come from replacing the model or from the model
 * notifying CodeTable.all. executeBindings reads path, type and id once per pass and sets the
 * image source and two visibilities from them. After construction, the setters, the change
 * callback and the binding pass change dirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.MediaFile;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class MediaFileItemBinding extends ItemMemoryDetailImageAddLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no expressions take slots 4 to 6. Slots 0 to 3 are bound views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.delete_relative, 5);
        sViewsWithIds.put(R.id.img, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout16;
    @NonNull
    public final PPImageView thumbnailImage;

    // bit 0: media changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    public MediaFileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MediaFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field. Slot 0 is the media model: setMedia registers it and onFieldChange
        // dispatches on it.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            , (CardView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.rootLayout16 = (ConstraintLayout) bindings[0];
        this.rootLayout16.setTag(null);
        this.thumbnailImage = (PPImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.deleteIcon.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so the views are set before any media
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with bit 1, which still passes the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-MediaFile value throws ClassCastException. Any other id returns false.
        if (CodeTable.model == variableId) {
            setMedia((MediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeMedia(MediaFile media, int fieldId) {
        // Only a whole-object notification (CodeTable.all) marks bit 0 and returns true, which
        // lets ViewDataBinding schedule a rebind. A notification for a single property returns
        // false and leaves the views unchanged.
        if (fieldId == CodeTable.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeMedia((MediaFile) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMedia(@Nullable MediaFile Media) {
        // Moves the change listener from the previous media to the new one before the field is
        // replaced.
        updateRegistration(0, Media);
        this.mMedia = Media;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically. A change arriving after this point sets a
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaFile media = this.mMedia;
        int mediaTypeInt0DeleteIconAndroidVisibility8Int0 = 0;
        java.lang.String mediaPath = null;
        boolean mediaIdInt1Boolean = false;
        boolean mediaTypeInt0Boolean = false;
        int rootLayoutAndroidVisibility8Int0 = 0;
        int mediaId = 0;
        int mediaType = 0;

        // Mask 0x3 means a changed model (bit 0) or a full rebind (bit 1). When media is null,
        // type and id stay 0. The delete icon then shows and rootLayout is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (media != null) {
                    // read media.path
                    mediaPath = media.getPath();
                    // read media.type
                    mediaType = media.getType();
                    // read media.id
                    mediaId = media.getId();
                }

                // read media.type == 0
                mediaTypeInt0Boolean = (mediaType) == (0);
                // read media.id == -1
                mediaIdInt1Boolean = (mediaId) == (-1);

            if ((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeInt0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(mediaIdInt1Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read media.id == -1 ? 0 : 8
                rootLayoutAndroidVisibility8Int0 = ((mediaIdInt1Boolean)?(0):(8));
                // read media.type == 0 ? 0 : 8
                mediaTypeInt0DeleteIconAndroidVisibility8Int0 = ((mediaTypeInt0Boolean)?(0):(8));
        }

        // Example: id -1 and type 3 make rootLayout visible (0) and deleteIcon GONE (8). Id 5 and
        // type 0 give the reverse. The thumbnail is rebound from the path on every pass, and the
        // path is null when media is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(rootLayoutAndroidVisibility8Int0);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.thumbnailImage, mediaPath, 0, false, 0, false);
            this.deleteIcon.setVisibility(mediaTypeInt0DeleteIconAndroidVisibility8Int0);
        }
    }
}
