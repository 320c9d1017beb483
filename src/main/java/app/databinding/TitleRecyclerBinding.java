/*
 * Concrete binding for a history screen built from a title bar, a refresh layout and a recycler.
 * It declares no variables and observes no fields. The only content it sets is the title bar,
 * configured once on the first pass after the constructor's invalidateAll. That call passes a
 * back-icon mipmap, a fixed string literal, a false flag and nulls for the remaining arguments.
 * The constructor maps four views and hands three of them to the superclass in that class's
 * parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class TitleRecyclerBinding extends FragmentBookEmpowerHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Refresh view goes to slot 2 and recycler to slot 3; slot 0 is the root LinearLayout and
        // slot 1 the title bar.
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1l;
    public TitleRecyclerBinding (@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title bar, refresh view and recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleRecyclerBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the title bar, recycler and refresh layout in that order, so slot 3
        // comes before slot 2.
        super(bindingComponent, root, 0 ,
                (TitleView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        // The title bar and root have their tags cleared before setRootTag stores this binding on
        // the root.
        this.bar.setTag(null);
        // 初始化控件
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, and executeBindings configures the bar only while it is
            // set.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so an invalidateAll arriving
            // during this pass leaves a fresh pending bit.
            mDirtyFlags = 0;
        }
        int titleIconId = 0;

        if ((dirtyFlags & 0x1l) != 0) {
            titleIconId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1l) != 0) {
            // Called only when 0x1 is set, so after the first pass the bar is not reconfigured
            // unless invalidateAll runs again.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar,
                    titleIconId, "授权历史", null,
                    false, null, null,
                    null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, since this binding has no
        // variables.
        return true;
    }
}
