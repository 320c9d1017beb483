/*
 * Binds a tabbed screen of a title bar, a TabLayout and a ViewPager2, with the title bar text
 * taken from a title string variable. setTitle stores the string, sets flag 0x1, notifies the
 * title property and requests a rebind; invalidateAll sets flag 0x2. executeBindings binds the
 * title bar with a back icon and the current title when either flag is set. The tab layout and
 * pager are passed to the parent and receive no values here.
 */
package app.databinding;

import android.view.View;

public class TabPagerBinding extends app.databinding.NewBookEditBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 is the title bar.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tab_layout, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.view_pager, 3);
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public TabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.barView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it replaces a pending 0x1. Nothing is lost,
                // because mask 0x3 covers both flags.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; other ids return false.
        if (com.telsalix.app_bxy_main.CodeTable.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The flag is set under the lock before the rebind request, so the scheduled pass sees
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.title);
        super.requestRebind();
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
        // The title is read once, outside the lock. A null title is passed to bindViews unchanged.
        java.lang.String TitleJavaLangString = this.mTitle;
        int titleViewInfoImageIdImgRawIdInfoDrawableBackNull = 0;

        // Example: after setTitle the flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll they
        // are 0x2, and 0x2 & 0x3 = 2. Either way the title bar is bound.
        if ((dirtyFlags & 0x3L) != 0) {
                titleViewInfoImageIdImgRawIdInfoDrawableBackNull = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.barView, titleViewInfoImageIdImgRawIdInfoDrawableBackNull, TitleJavaLangString, null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
