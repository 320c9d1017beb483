/*
 * Concrete binding for the comment screen layout held by HarvestCommentBinding. It maps four views
 * and, on its first bind, sets a back icon and a fixed title on the title bar. The constructor
 * maps the views and clears their tags, and invalidateAll sets the single dirty bit and requests a
 * rebind. executeBindings takes that bit under the lock and calls the title view's bindViews
 * adapter. Nothing else sets the bit, so the title is written once for each invalidateAll.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

public class ReceivedCommentBindingImpl extends HarvestCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the refresh and recycler views are found by id, in slots 2 and 3; slot 0 is the
        // root and slot 1 the title bar.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Begins with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * that is tested.
     */
    public long mDirtyFlags = -1L;

    public ReceivedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indices the constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReceivedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, without which the title bar would keep no icon or title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports true for every variable id while storing nothing.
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
        // Copying and zeroing the flags in one lock lets an invalidateAll during this pass set a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInfoMipmapIcBack = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            userInfoMipmapIcBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the back icon and a fixed title string; every other argument is null or
            // false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, userInfoMipmapIcBack, "收到的评论和@", null, false, null, null, null, null, null, null);
        }
    }
}
