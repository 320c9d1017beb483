/*
 * Concrete binding for fragment_my_family that routes the title variable into the title bar.
 * setVariable dispatches by BR id to setTitle or setDetailModel. setTitle sets bit 0x1L and
 * requests a rebind. executeBindings snapshots and clears mDirtyFlags, then calls
 * TitleView.bindViews when either the title bit or the full-invalidation bit 0x4L is set. No
 * fields are observed, and onFieldChange returns false.
 */
package app.circle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionDetailModel;

import com.ellario.app_circle.BR;

public class FragmentMyFamilyBindingImpl extends FragmentMyFamilyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are found by id, while slot 0 (the root LinearLayout) and slot 1 (the bar)
        // come from binding tags, which gives 5 slots.
        viewsWithIds.put(R.id.searchLinear2, 2);
        viewsWithIds.put(R.id.refresh, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMyFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public FragmentMyFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.telsalix.app_bxy_common.widget.SearchView) bindings[2]
            );
        this.bar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit and is kept separate from the title bit 0x1L,
                // but both fall inside the 0x5L mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.detailModel == variableId) {
            setDetailModel((SpecialSessionDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Sets the title bit under the lock, then notifies observers of BR.title and
            // schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDetailModel(@Nullable SpecialSessionDetailModel detailModel) {
        this.detailModel = detailModel;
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
        // The title is read after the flags are cleared, so a setTitle that races this pass sets
        // 0x1L again and a later pass reads it once more.
        java.lang.String title = this.title;

        int jeromeAppBxyCommonRMipmapIcBack = 0;

        // For example, after setTitle alone the flags are 0x1L and 0x1L & 0x5L is nonzero. After
        // invalidateAll, 0x4L & 0x5L is also nonzero. When the flags are 0, the bar is left
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            jeromeAppBxyCommonRMipmapIcBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, jeromeAppBxyCommonRMipmapIcBack, title, null, false, null, null, null, null, null, null);
        }
    }
}
