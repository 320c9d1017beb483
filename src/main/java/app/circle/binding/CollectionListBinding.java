/*
 * Binds a layout with a title bar, a refresh container and a recycler view, and gives the title
 * bar a back icon and a fixed title. The constructor maps the views, clears their tags, tags the
 * root and marks everything dirty. executeBindings later takes the single dirty bit and pushes the
 * icon and title into the title view. No variable or observed field ever sets a flag, so later
 * passes do nothing unless invalidateAll runs again.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

public class CollectionListBinding extends CollectionFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to their slots in the array that mapBindings fills; the constructor below
        // casts slot 2 to the refresh container and slot 3 to the recycler view.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1, the
     * only bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public CollectionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the title view at 1, the refresh container at 2 and
        // the recycler view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CollectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the title bar would stay unset until something else
        // invalidated the binding.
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
        // Stores nothing and reports true for any variable id.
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
        // Copies and clears the flags under the same lock invalidateAll uses, so a concurrent
        // invalidate leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInfoMipmapIcBack = 0;

        // With flags 0 both blocks are skipped and the title view keeps what it already shows.
        if ((dirtyFlags & 0x1L) != 0) {
            userInfoMipmapIcBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the icon and the fixed title string are given; the remaining arguments are null
            // or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, userInfoMipmapIcBack, "收藏", null, false, null, null, null, null, null, null);
        }
    }
}
