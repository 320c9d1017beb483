/*
 * Binds one image-picker card: the untyped data value goes to PPImageView.bindImage on the card's
 * image view. setData sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings reloads the image when either bit is in the mask 0x3. The constructor maps four
 * slots and calls invalidateAll, so the first pass binds the image even before data is set. The
 * card and close views are found by id and are passed to the superclass without any bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class ImageCardBinding extends ChooseImageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 1, the image view, is found by its tag, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.card_image_view, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout root;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the image view, the card and the close image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setData call during binding sets a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data is read once into a local variable, so the whole pass works on one consistent value
        // even if setData runs meanwhile.
        Object data = this.data;
        if((dirtyFlags & 0x3L) != 0) {
            // This runs on the first pass with data still null, and again after each setData or
            // invalidateAll. The remaining arguments are fixed constants.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.imageView, data, 0, false, 0, false);
        }

    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can report a change.
        return false;
    }

    @Override
    public  void setData(@Nullable Object Data) {
        // data is not registered for observation, so only this setter or invalidateAll triggers a
        // reload.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.data);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the initial all-ones value with the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CodeTable.data is accepted; any other id returns false and changes nothing.
        if (CodeTable.data == variableId) {
            setData((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never reacts to a field change.
        super(bindingComponent, root, 0, (CardView) bindings[2], (PPImageView) bindings[1], (ImageView) bindings[3]);
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
