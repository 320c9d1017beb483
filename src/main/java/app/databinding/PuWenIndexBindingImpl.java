/*
 * Concrete binding, built on PuWenIndexBinding, for a layout with an EmptyGroup, a TabLayout and a
 * ViewPager2. It locates the three views and hands them to the superclass. On the first pass after
 * each invalidateAll, it fills the EmptyGroup with a fixed message and button text. There are no
 * variables or observed fields, so nothing else schedules view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_main.R;

public class PuWenIndexBindingImpl extends PuWenIndexBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The tab layout and pager sit in slots 2 and 3; the EmptyGroup in slot 1 has no id and is
        // found through its tag.
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    public final RelativeLayout layoutRoot;
    public long dirtyFlags = -1;

    public PuWenIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includes, viewsWithIds));
    }

    public PuWenIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyGroup) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // The superclass constructor has already assigned emptyGroup, so its tag can be cleared
        // here.
        this.emptyGroup.setTag(null);
        this.layoutRoot =  (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id is reported as set; nothing is stored.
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
            dirtyFlags = this.dirtyFlags;
            // Read and cleared together under the lock, so the test below sees exactly the bits
            // set before this pass.
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Both strings are fixed; the first argument and the last two are null.
            com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, null, "您没有选择任何族谱，去族谱搜索一个人看看", "去搜索看看", null, null);
        }
    }
}
