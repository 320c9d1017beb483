/*
 * Locates the version-manager layout's views and binds its title bar. The constructor fills the
 * bindings array through mapBindings and calls invalidateAll, which sets the only dirty bit, 0x1,
 * and requests a rebind. executeBindings takes and clears that bit and passes a back icon and a
 * fixed title string to TitleView.bindViews. Nothing else is bound, so the variable and
 * field-change hooks do no work.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public class VersionManagerBindingImpl extends VersionManagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip and the pager are found by id in slots 2 and 3, and slots 0 and 1 hold the
        // tagged root and title bar, which gives mapBindings 4 slots.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public VersionManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VersionManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are found, so the binding markers do not stay on them.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Called last, so the pass it schedules sees both fields assigned.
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
            // Reading and resetting under the lock lets an invalidateAll that arrives during the
            // pass set the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        int title1 = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                // read "印刷版本管理"
                title = ("印刷版本管理");
                // read R.mipmap.ic_back
                title1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                // Only the back icon and the title are passed, with no right-hand icon, unlike the
                // address-list title bar.
                TitleView.bindViews(this.titleView, title1, title, null, false, null, null, null, null, null, null);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
