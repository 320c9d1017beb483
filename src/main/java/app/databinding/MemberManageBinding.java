/*
 * Binds the member-management screen, whose only expression-driven work is the title bar: on a
 * full invalidate it passes the back icon and a fixed title to TitleView.bindViews. The records
 * model given through setVariable is stored without a rebind. Change events for local field 0 set
 * bit 0x1, but executeBindings acts on bit 0x2 alone, which only invalidateAll sets. Views that
 * have plain ids are mapped to slots 2 to 5 and passed to the superclass, with the title bar at
 * slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class MemberManageBinding extends FragmentWarnGroupNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_linear, 4);
        sViewsWithIds.put(R.id.add_text_view, 5);
    }

    public MemberManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the title bar at 1, and the four id-only views at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MemberManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, numbered 0, which onFieldChange routes to onModelChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The title bar has a binding expression and is not listed in sViewsWithIds, so its lookup
        // tag is cleared here.
        this.bar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setEvrotraRecords((com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvrotraRecords(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel EvrotraRecords) {
        // Nothing in executeBindings reads mEvrotraRecords, so the value is only stored and no
        // rebind is requested.
        this.mEvrotraRecords = EvrotraRecords;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onModelChange((com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel Model, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification BR._all marks the binding dirty; a change
            // reported under a single property id returns false.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleViewIcon = 0;
        // The back icon is resolved only on a full invalidate, since that is the only pass that
        // rebinds the title bar.
        if ((dirtyFlags & 0x2L) != 0) {
            titleViewIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, titleViewIcon, "成员管理", null, false, null, null, null, null, null, null);
        }
    }
}
