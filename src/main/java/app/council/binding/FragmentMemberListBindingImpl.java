/*
 * Implements the member list binding with one bound value, the title, which is pushed into the
 * title bar. Views are located once by mapBindings. setTitle or setVariable stores the title and
 * raises a dirty bit, and executeBindings later swaps the flags out under the lock and hands the
 * title and a back icon to TitleView.bindViews. The list, refresh and search views are only
 * exposed here and never written.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ellario.app_council.BR;

public class FragmentMemberListBindingImpl extends FragmentMemberListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slots: 2 search, 3
        // refresh, 4 list. Slot 0 (root) and slot 1 (title bar) carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLinear, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (SearchView) bindings[2]
            , (TitleView) bindings[1]
            );
        // The root and the title bar lose their binding tags once held in fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it also passes the 0x3 mask in executeBindings,
                // so the first pass writes the title even while it is still null.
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
        // Only the title id is accepted; any other id returns false so the caller can tell the
        // variable is unknown here.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        mTitle = Title;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field there.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing in one locked step means a setTitle that arrives during the view
        // writes raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int androidxDatabindingViewDataBindingSafeUnboxMTitleViewLeftIcon = 0;

        // The 0x3 mask covers both the title bit and the invalidate bit; for example, after
        // setTitle the flags are 0x1, 0x1 & 0x3 is non-zero, and the title bar is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                        androidxDatabindingViewDataBindingSafeUnboxMTitleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the back icon and the current title; every other argument is null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, androidxDatabindingViewDataBindingSafeUnboxMTitleViewLeftIcon, title, null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
