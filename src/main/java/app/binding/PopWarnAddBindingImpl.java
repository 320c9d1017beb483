/*
 * Implements the pop_warn_add_layout binding, linking the path variable to three views. One long
 * of dirty bits records what changed: 0x1 when path is set and 0x2 for a full invalidation.
 * setPath and invalidateAll raise their bit under the object lock and request a rebind.
 * executeBindings takes and clears the bits, then refreshes the views if any were set. When
 * ToolsKt.isEmptyText(path) is true, the add-cover text shows and the delete icon hides, and the
 * reverse otherwise, while the image view loads path with a placeholder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.lib_common.widget.PPImageView;

import app.util.ToolsKt;
import com.telsalix.app_bxy_common.BR;

public class PopWarnAddBindingImpl extends PopWarnAddBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 through 16 of the array built by mapBindings. Slots 1 to 3 are
     * views found by tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.image_bg2, 5);
        sViewsWithIds.put(R.id.close_image_view, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.llContent, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.title_edit_text, 10);
        sViewsWithIds.put(R.id.title_number_text_view, 11);
        sViewsWithIds.put(R.id.covet_tip, 12);
        sViewsWithIds.put(R.id.cover_constraint, 13);
        sViewsWithIds.put(R.id.add_bg, 14);
        sViewsWithIds.put(R.id.cancel_text_view, 15);
        sViewsWithIds.put(R.id.sure_text_view, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;

    public PopWarnAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array. Slot 0 holds the root, slots 1 to 3 hold the image
        // view, add-cover text and delete icon, and slots 4 to 16 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PopWarnAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[15]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (PPImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the tags by which these bound views were located.
        this.addCoverTextView.setTag(null);
        this.deleteImageView.setTag(null);
        this.imageView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Raises the full-invalidation bit, so the first executeBindings sets every view even if
        // path is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping the initial all-ones value and leaving only
                // bit 0x2.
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
        // Only BR.path is accepted. Any other id returns false. A non-String value throws
        // ClassCastException.
        if (BR.path == variableId) {
            setPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable String Path) {
        this.path = Path;
        synchronized(this) {
            // Bit 0x1 marks path as changed. It is set under the lock because executeBindings
            // reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits atomically, so a change arriving during the update sets
        // bits again and triggers a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String path = this.path;

        // 	isEmptyText(path)
        boolean isEmpty1 = false;
        // 	isEmptyText(path) ? View.VISIBLE : View.GONE
        int isEmpty1ViewVisibleViewGone = 0;
        // 	isEmptyText(path) ? View.GONE : View.VISIBLE
        int deleteImageViewVisibility = 0;
        // placeholder image for the image view
        int imageViewPlaceholder = 0;

        // Mask 0x3 covers both the path bit and the invalidation bit, so either causes a refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            isEmpty1 = ToolsKt.isEmptyText(path);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmpty1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x0 is View.VISIBLE and 0x8 is View.GONE. An empty path gives add-cover 0 and delete
            // 8, and a non-empty path gives add-cover 8 and delete 0.
            isEmpty1ViewVisibleViewGone = isEmpty1 ? 0x0 : 0x8;
            deleteImageViewVisibility = isEmpty1 ? 0x8 : 0x0;
            imageViewPlaceholder = R.mipmap.ic_warn_pl2;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.addCoverTextView.setVisibility(isEmpty1ViewVisibleViewGone);
            this.deleteImageView.setVisibility(deleteImageViewVisibility);
            // Passes the placeholder resource along with path, including when path is empty or
            // null.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.imageView, path, imageViewPlaceholder, false, 0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): path
        flag 1 (0x2L): null
    flag mapping end*/
}
