/*
 * Binds the address-list layout's views and sets up its title bar. Construction locates the views
 * through mapBindings, and invalidateAll marks the single dirty bit and asks for a rebind.
 * executeBindings then reads and clears that bit and passes the back icon, a fixed title string
 * and a search icon to TitleView.bindViews. No variables or observable fields feed this binding,
 * so a later pass redoes only the title, and only after another invalidateAll.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public class AddressListBindingImpl extends AddressListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root layout and the
        // title bar) are found by tag rather than id, so the array needs 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.add_text, 4);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public AddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tags mapBindings used to find bound views, so those views no longer carry
        // binding markers.
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests finds each view ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial field value with the one bit this binding uses.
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
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // the bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        int title1 = 0;
        int topRightTitle1 = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                // read R.mipmap.icon_search_black
                topRightTitle1 = com.telsalix.app_bxy_common.R.mipmap.icon_search_black;
                // read R.mipmap.ic_back
                title1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
                // read "地址管理"
                title = ("地址管理");
        }
            if ((dirtyFlags & 0x1L) != 0) {
                // Only the back icon, the title and the top-right icon are supplied; every other
                // TitleView option stays null or false.
                TitleView.bindViews(this.titleView, title1, title, null, false, null, topRightTitle1, null, null, null, null);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
