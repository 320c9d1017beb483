/*
 * Binds the search list screen, whose only expression fills the empty-state view with an image and
 * two fixed escaped strings. The binding has no variables and no observed fields, so a single
 * dirty bit drives everything. invalidateAll sets that bit, executeBindings consumes it once, and
 * the empty view is not reconfigured until the next invalidateAll.
 */
package app.circle.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;

public class SearchListBinding extends FragmentCircleAttentionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP =
            new android.util.SparseIntArray();

    static {
        // Slots 2 to 10 are found by id. Slot 0 is the root and slot 1 is the empty view, and the
        // constructor clears the tags of both.
        VIEW_ID_MAP.put(R.id.searchLinear2, 2);
        VIEW_ID_MAP.put(R.id.refresh, 3);
        VIEW_ID_MAP.put(R.id.app_bar_layout, 4);
        VIEW_ID_MAP.put(R.id.recommend_view, 5);
        VIEW_ID_MAP.put(R.id.tip1, 6);
        VIEW_ID_MAP.put(R.id.header_refresh_linear, 7);
        VIEW_ID_MAP.put(R.id.header_refresh_image, 8);
        VIEW_ID_MAP.put(R.id.header_recycle_view, 9);
        VIEW_ID_MAP.put(R.id.recyclerView, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    // Dirty bit 0x1: invalidate all
    public long mDirtyFlags = -1L;

    public SearchListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Builds the 11-entry slot array from root first, so every cast in the next constructor
        // has its view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    public SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4], (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[1], (com.telsalix.app_bxy_common.widget.RecycleViewWithViewPager) bindings[9], (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[7], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[10], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3], (com.telsalix.app_bxy_common.widget.SearchView) bindings[2], (android.widget.TextView) bindings[6]
        );
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings pass configures the empty view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during
        // binding schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyImageRes = 0;
        long invalidateDirtyFlags = dirtyFlags & 0x1L;
        if (invalidateDirtyFlags != 0) {
            emptyImageRes = com.telsalix.app_bxy_common.R.mipmap.empty_7;
        }
        if (invalidateDirtyFlags != 0) {
            // Passes the same escaped text for both text arguments, followed by Boolean.FALSE and
            // null.
            EmptyGroup.bindEmpty(this.emptyView, emptyImageRes, "\u6682\u65e0\u6570\u636e\uff5e", "\u6682\u65e0\u6570\u636e\uff5e", Boolean.FALSE, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, reports a pending pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it in; 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }
}
