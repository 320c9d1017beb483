/*
 * Binds a layout with an ImageView and a TextView inside a ConstraintLayout root, and has a
 * BookFaceInfo item as its one variable. The constructor maps the three views, clears the root's
 * tag and requests a first pass. executeBindings writes nothing to the views and only resets the
 * dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import app.evrotra.model.BookFaceInfo;

public class ImageTextBinding extends PdfBodyBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The image and text views are found by id at slots 1 and 2. Slot 0 is the root container.
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.test_text, 2);
    }

    public long dirtyFlags = -1L;

    public ImageTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (android.widget.TextView) bindings[2]
        );
        // Only the root carries a tag from mapping, so it is the only view whose tag is cleared.
        this.pdfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full pass as pending, which makes hasPendingBindings return true until
                // executeBindings runs.
                dirtyFlags = 2;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted, and other ids return false. A non-BookFaceInfo object
        // throws ClassCastException at the cast.
        if (com.telsalix.app_bxy_main.CodeTable.item == variableId) {
            setItem((BookFaceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable BookFaceInfo Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset is the whole pass here. Afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
