/*
 * Binds a list layout that has a title bar, a refresh wrapper around a RecyclerView and an
 * empty-state group, with one title string as its only variable. The constructor maps the views
 * from the inflated root, clears their tags and calls invalidateAll, which sets dirty bit 0x2.
 * setTitle sets bit 0x1. executeBindings copies and clears the flags under the lock, then
 * refreshes the title bar on either bit but the empty-state group only on 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class EmptyListBinding extends WuFuListFragmentBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and stored at these slots of the
        // bindings array. Slots 0 to 2 hold the tagged root, title bar and empty group.
        viewsWithIds.put(R.id.refresh, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public EmptyListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 sizes the bindings array for slots 0 through 4. A smaller count would make
        // the slot-4 cast below index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3],
            (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the views are stored.
        this.emptyGroup.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts the first full pass, so the empty-state text and back icon appear even if
        // setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x2 passes both the 0x2 and 0x3 checks in
                // executeBindings, so a pending 0x1 adds nothing.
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
        // Only the title variable id is accepted. Any other id returns false so the caller learns
        // the variable is not part of this layout.
        if (com.telsalix.app_bxy_main.CodeTable.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 alone refreshes the title bar and leaves the empty-state group as it was.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setTitle during this pass sets a fresh
            // bit and schedules another pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        int titleIconResId = 0;
        int emptyIconResId = 0;
        // Example: after setTitle alone the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the title
        // rebinds, while 0x1 & 0x2 is zero, so the empty group is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            titleIconResId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            emptyIconResId = com.telsalix.app_bxy_common.R.mipmap.empty_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, emptyIconResId, "暂无数据", "没有查到什么数据哟~~", false, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleIconResId, mTitle, null, false, null, null, null, null, null, null);
        }
    }
}
