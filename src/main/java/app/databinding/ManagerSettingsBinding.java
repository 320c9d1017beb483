/*
 * Binds the manager settings layout, handing four of its mapped views to the
 * FragmentGenManagerBinding superclass and keeping the root here. There are no variables, so the
 * only bound state is the title bar, driven by the single dirty bit 0x1. The constructor maps the
 * views, clears their tags and calls invalidateAll, which sets that bit and requests a rebind.
 * executeBindings then reads and clears the flags under the object's lock and fills the title
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class ManagerSettingsBinding extends FragmentGenManagerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array; slots 0 and 1 are not in this map, yet
        // the constructor reads them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSetManagerPermission, 2);
        sViewsWithIds.put(R.id.llTranSuperManager, 3);
        sViewsWithIds.put(R.id.llSetManager, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ManagerSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array as slots 0 to 4, matching the highest index the
        // other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ManagerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass means no observed local fields, which is why
        // onFieldChange below never has anything to handle.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TitleView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int titleViewIconRes1 = 0;

        synchronized (this) {
            // The flags are copied and reset inside the lock, so a bit set by another thread
            // during the pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            titleViewIconRes1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Bit 0x1 is set only by invalidateAll, so the title gets the back icon and fixed text
            // on construction and after each full invalidation, and at no other time.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewIconRes1, "管理员设置", null, false, null, null, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change that needs a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
