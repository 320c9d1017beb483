/*
 * Concrete binding for the release-friend-list screen. Its only binding work is a setup of the
 * empty-state group and title bar with fixed images and texts. It has no model: the constructor
 * calls invalidateAll, which sets bit 0 and schedules a pass, and executeBindings runs the two
 * static binders when that bit is set. The search view, refresh layout, list and sure text are
 * located by id and only handed to the superclass.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReleaseFriendListBindingImpl extends ReleaseFriendListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids give slots 3 to 6 of the 7-entry array. Slots 0 to 2 are the root, the title bar
        // and the empty group, which are found by binding tags and untagged in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.sure, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;

    public ReleaseFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReleaseFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyGroup) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (SearchView) bindings[3]
            , (TextView) bindings[6]
            , (TitleView) bindings[1]
            );
        this.emptyGroup.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other method here sets the flag, so after the first pass the setup runs again
                // only when invalidateAll is called again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // EmptyGroup receives the common empty_1 image, the Chinese retry label, the no-data
            // message and Boolean.FALSE. TitleView receives the back icon and the "@好友" title,
            // with its remaining arguments null or false.
            EmptyGroup.bindEmpty(this.emptyGroup, com.telsalix.app_bxy_common.R.mipmap.empty_1, "点击重试", "没有查到什么数据哟~~", java.lang.Boolean.FALSE, null);
            TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "@好友", null, false, null, null, null, null, null, null);
        }
    }
}
