/*
 * Connects the album screen's inflated views to code and gives its title bar a fixed back icon and
 * title. The constructor takes the views that mapBindings collects into a four-slot array. It
 * hands the title bar, tab layout and pager to FragmentAlbumAndVideoBinding and keeps the root
 * LinearLayout itself. The layout has no variables, so the only pending work is the rebind that
 * invalidateAll requests at construction, which executeBindings carries out.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;

public class AlbumFragmentBinding extends FragmentAlbumAndVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by id. Slots 0 and 1 are found through the views' binding tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll; only bit 0x1 is ever tested.
     */
    public long mDirtyFlags = -1L;

    public AlbumFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AlbumFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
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
            // Assigns rather than ORs because 0x1 is the only flag this layout uses.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a rebind requested while views are
            // being set leaves fresh flags instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidSDrawableBack = 0;
        // After construction the flags are 1, so 1 & 0x1 is nonzero and the icon and title are
        // applied. A later call with flags 0 sets nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            androidSDrawableBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Only the icon and the literal title are supplied; every other argument is null or
            // false.
            TitleView.bindViews(this.titleBar,
                    androidSDrawableBack, 
                    "相册",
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
