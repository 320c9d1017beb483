/*
 * Fills in the report history screen binding: it maps the layout's views into the inherited
 * fields, then on a rebind draws the title bar with a back icon and fixed title text. The
 * constructor collects the views into an array with mapBindings, passes them to the superclass and
 * schedules a first rebind through invalidateAll. mDirtyFlags is guarded by synchronizing on this
 * and records whether a rebind is pending. executeBindings takes a copy of it and clears it before
 * updating the bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class ReportHistoryBinding extends WarnReportHistoryBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        // The refresh and recycler views are found by id and get fixed slots 2 and 3 in the array
        // that mapBindings fills.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.refresh_view, 2);
        viewIds.put(R.id.recycler_view, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    public ReportHistoryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the array size: slot 0 is the root, slot 1 the title bar, and slots 2 and 3 the ids
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public ReportHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.bar.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so setting it forces the title bar
                // to be drawn again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only NAME is accepted; any other id leaves the binding unchanged and returns false.
        if (com.telsalix.app_bxy_main.CodeTable.NAME == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@androidx.annotation.Nullable String Name) {
        this.mName = Name;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and every change reports false.
        switch (localFieldId) {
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
        int androidColorWhite = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                androidColorWhite = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The bar gets the back icon id held in androidColorWhite and a fixed title; the
            // remaining arguments are null, false or empty.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, androidColorWhite, "举报历史", null, false, "", null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
