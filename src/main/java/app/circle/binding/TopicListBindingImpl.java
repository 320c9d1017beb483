/*
 * Concrete binding for the topic list layout that pushes the bindable title into the title bar and
 * sets up the empty-state group. Two dirty bits drive it: setTitle sets 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings clears both bits under the lock and then writes
 * only the parts those bits cover. setVariable routes the title variable id to setTitle and
 * returns false for every other id.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

import com.ellario.app_circle.BR;

public class TopicListBindingImpl extends TopicListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 3 to 5; slots 1 and 2 hold the title bar and the empty
        // group.
        sViewsWithIds.put(R.id.searchLinear2, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    // 0x1: title changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public TopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then the title bar, empty group, search view, refresh
        // container and recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.telsalix.app_bxy_common.widget.SearchView) bindings[3]
            );
        this.titleBar.setTag(null);
        this.emptyGroup.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes both the title bar and the empty group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assigns rather than ORs; a pending 0x1 can be dropped because 0x2 alone
                    // already triggers every write and the title is reread from the field.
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
        // Only BR.title is accepted; the cast expects a String or null for that id.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // The field is set before the bit, so the pass that the bit triggers reads the new value
        // through this.title.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the title property, then schedules executeBindings to apply the
        // change.
        notifyPropertyChanged(BR.title);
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
            // Taking and zeroing the flags in one lock means a setTitle that races with this pass
            // leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null if setTitle was never called; it is passed to the title bar unchanged.
        java.lang.String title = this.title;
        int titleMipmapIcBack = 0;
        int emptyGroupMipmapEmpty1 = 0;

        // Mask 0x3 makes the title bar follow either bit; for example, flags 0x1 from setTitle
        // alone rebind the title bar, but the empty group needs 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            titleMipmapIcBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // The empty group's icon and texts are constants, so they are written only on a full
        // rebind and not when only the title changed.
        if ((dirtyFlags & 0x2L) != 0) {
            emptyGroupMipmapEmpty1 = com.telsalix.app_bxy_common.R.mipmap.empty_1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, titleMipmapIcBack, title, null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the empty mipmap, two fixed strings, Boolean false and null to the group's
            // bindEmpty adapter.
            com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, emptyGroupMipmapEmpty1, "点击重试", "没有查到什么数据哟~~", java.lang.Boolean.valueOf(false), null);
        }
    }
}
