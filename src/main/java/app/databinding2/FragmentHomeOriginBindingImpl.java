/*
 * Fills the fields of FragmentHomeOriginBinding from the inflated tree and writes fixed texts to
 * two of its views. mapBindings gathers the seven views into an array, and the second constructor
 * casts each slot into its field. invalidateAll then sets the dirty mask and requests a rebind.
 * executeBindings later clears the mask under the lock and pushes the empty-state icon, the
 * messages and the title. No variable or observed field feeds these values, so invalidateAll is
 * the only method here that marks the binding dirty again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_origin.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeOriginBindingImpl extends FragmentHomeOriginBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 6. For example, the view with id searchLinear2 goes to slot
        // 3, which the constructor casts to SearchView. Slots 0 to 2 are not listed here and are
        // found through view tags instead.
        sViewsWithIds.put(R.id.searchLinear2, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * calls invalidateAll. Only bit 0x1 is tested later.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeOriginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one slot for each index from 0 to 6 that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentHomeOriginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[5]
                , (EmptyGroup) bindings[2]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (SearchView) bindings[3]
                , (TitleView) bindings[1]
        );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.emptyGroup.setTag(null);
        this.searchLinear.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
            // Reading and clearing the mask in one synchronized block keeps any flag raised during
            // the view updates below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyGroupEmptyIcon = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // The icon id is looked up only on a dirty pass, and the update that uses it is
            // skipped on the same condition.
            emptyGroupEmptyIcon = com.telsalix.app_bxy_common.R.mipmap.empty_7;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both calls take constant values: two Chinese messages for the empty group and the
            // title 姓氏起源 for the title view. The remaining parameters are given null or false.
            EmptyGroup.bindEmpty(this.emptyGroup, emptyGroupEmptyIcon, "暂无网络，点击重试～", "没有查到什么数据哟~~", false, null);
            TitleView.bindViews(this.titleView, null, "姓氏起源", null, false, null, null, null, null, null, null);
        }
    }
}
