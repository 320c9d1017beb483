/*
 * Supplies the title variable for PersonAttentionListBinding and writes it, with a back icon, into
 * the title bar. The constructor takes the root, title bar, refresh layout and recycler view from
 * a four-slot array that mapBindings fills. It passes three of them to the superclass and then
 * calls invalidateAll. setTitle, reached directly or through setVariable, stores the title, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags and applies the icon
 * and title when either bit is set.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.BR;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonAttentionListBindingImpl extends PersonAttentionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh and recycler views are located by id. The root and title bar in slots 0
        // and 1 come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0x1: title changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public PersonAttentionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PersonAttentionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout in slot 2 and the recycler view in slot 3 are passed in the
        // superclass's parameter order, recyclerView first, so they are not in slot order.
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x2 and drops any pending 0x1; the 0x3 mask in
            // executeBindings covers both, so nothing is lost.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is recognised. Any other ID returns false, so the caller knows the
        // variable does not belong to this layout.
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
        this.title = Title;
        synchronized(this) {
            // ORs rather than assigns, so a pending full rebind (0x2) survives a title change made
            // before the rebind runs.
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
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setTitle arriving during
            // the view updates sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the bound value matches the snapshot of flags. A null title is
        // passed to bindViews as is.
        String title = this.title;
        int androidSDrawableBack = 0;
        // Example: after construction the flags are 2, and 2 & 0x3 is nonzero. After a later
        // setTitle the flags are 1, and 1 & 0x3 is also nonzero. In both cases the icon and title
        // are applied again; with flags 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidSDrawableBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TitleView.bindViews(this.titleBar,
                    androidSDrawableBack, 
                    title,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
    }
}
