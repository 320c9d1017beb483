/*
 * Binds a layout holding a RecyclerView under a title bar, and fills that title bar once with a
 * back icon, fixed title text and the color_main colour. mapBindings fills three slots: slot 0 is
 * the container LinearLayout, and slots 1 and 2 go to NewPuWenMenuEditBinding as the TitleView and
 * the RecyclerView. invalidateAll sets dirty bit 1 and requests a rebind. The next executeBindings
 * clears the flags and binds the title bar because bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class EditDirectoryBinding extends NewPuWenMenuEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Only the RecyclerView is found by id; slots 0 and 1 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.rcy, 2);
    }

    public EditDirectoryBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public EditDirectoryBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[2], (TitleView) bindings[1]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Drops the binding tags once mapBindings has consumed them.
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock lets a later invalidateAll schedule a fresh pass
            // without losing its bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Unlike BindParentBinding, no right-hand label is passed.
        if ((dirtyFlags & 1) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back,
                    "编辑目录",
                    null, false, null, null, null, null, null, getColorFromResource(this.titleView, R.color.color_main));
        }
    }
}
