/*
 * Binds a system notification list screen whose bound values are all constants: the empty-state
 * text on the empty group, and the back icon, title and right-hand action text on the title bar.
 * The refresh layout and the list are only handed to the parent by slot and get no bound values.
 * invalidateAll in the constructor sets the single all bit. The first executeBindings pass
 * therefore applies the constants once, and later passes do nothing unless invalidateAll runs
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public class NotificationListBinding extends FragmentSystemMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The refresh layout and the list sit at slots 3 and 4; slots 0 to 2 are the root, title
        // bar and empty group, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rcy, 4);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public NotificationListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NotificationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        // Only the views located by tag have their tag cleared here; the two views found by id are
        // left as they are.
        this.emptyGroup.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent invalidateAll
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int codeNullableInt0 = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                codeNullableInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {

        // Both calls run under the single all bit, so the empty state and the title bar are always
        // set in the same pass.
        com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, null, "什么也没有~~", null, false, null);
        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, codeNullableInt0, "系统通知", null, false, "一键已读", null, null, null, null, null);
        }
    }
    // Dirty bits: 0x1 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
