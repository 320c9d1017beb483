/*
 * Holds the views of a list screen: an empty-state group, a recycler view and a count text found
 * by id, plus a title bar located by tag in slot 1. The only binding is the title bar, which
 * receives a back icon and a fixed title on every full invalidation. State is one dirty bit, 0x1,
 * set by invalidateAll and cleared at the start of executeBindings. There are no variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhixiBindingImpl extends ZhixiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 0 and 1, the root and the title bar, are not in
        // this map; they are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.empty, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.rcy, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tvCount, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ZhixiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ZhixiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state group, recycler view, title bar and count text are passed in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
                , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the single title-bar binding.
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
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a later invalidateAll sets
            // the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxBackIconInt1 = 0;

        // Example: the first pass sees flags = 0x1 and sets the resource id for the back icon. A
        // pass requested with no invalidation sees 0 and leaves the title bar alone.
        if ((dirtyFlags & 0x1L) != 0) {
            // read com.telsalix.app_bxy_common.R.mipmap.ic_back
            androidxDatabindingViewDataBindingSafeUnboxBackIconInt1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the icon, the fixed title and false are supplied; every other argument is null.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, androidxDatabindingViewDataBindingSafeUnboxBackIconInt1, "直系亲属管理", null, false, null, null, null, null, null, null);
        }
    }
}
