/*
 * Binds a screen made of a title bar, an empty-state group and a refreshable list. It places the
 * inflated views into five slots, passes them to the FragmentMoreSpecialBinding constructor, and
 * on its one rebind pass fills the title bar and empty group with fixed icons and text. The only
 * state is the dirty bit in mDirtyFlags. The constructor sets that bit through invalidateAll,
 * requestRebind schedules a pass, and executeBindings reads and clears the flags under the lock
 * before it writes to any view. Nothing here sets the bit again after that unless invalidateAll is
 * called.
 */
package app.circle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;

public class ActivityMoreSpecialBinding extends FragmentMoreSpecialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    /**
     * The -1L value marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x1L, which is the only bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    static {
        viewsWithIds.put(R.id.refresh, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityMoreSpecialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: indexes 0 to 2 are the tagged root layout, title view and empty
        // group, and indexes 3 and 4 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ActivityMoreSpecialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        // Removes the binding tags that mapBindings matched on; the views stay reachable through
        // the fields.
        this.emptyGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title bar and empty group get their content once the
        // views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means an invalidateAll that
            // arrives during the pass sets a fresh bit and schedules another pass, so the change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jeromeAppBxyCommonRMipmapEmpty1 = 0;
        int jeromeAppBxyCommonRMipmapIcBack = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            jeromeAppBxyCommonRMipmapIcBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            jeromeAppBxyCommonRMipmapEmpty1 = com.telsalix.app_bxy_common.R.mipmap.empty_1;
        }
        // These calls run only on the first pass or after invalidateAll, because 0x1L is the only
        // bit ever set. The empty group receives the empty_1 mipmap, two fixed strings and
        // Boolean.FALSE.
        if ((dirtyFlags & 0x1L) != 0) {
            com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, jeromeAppBxyCommonRMipmapEmpty1, "点击重试", "没有查到什么数据哟~~", Boolean.FALSE, null);
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, jeromeAppBxyCommonRMipmapIcBack, "更多专场", null, false, null, null, null, null, null, null);
        }
    }
}
