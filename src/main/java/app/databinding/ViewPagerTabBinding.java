/*
 * Binds a tab screen with a title view, a tab layout, a filter text and a pager, and writes one
 * variable, title, into the title view. setTitle sets bit 0x1 and invalidateAll sets 0x2. Either
 * bit makes executeBindings rebind the whole title view with white back and search icons and the
 * current title. The tab layout, filter text and pager carry no expressions, so mapBindings finds
 * them by id in slots 2 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class ViewPagerTabBinding extends BigNameFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tvFilter, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
     }
    /**
     * No observable slots: title is a plain String, so setTitle registers no listener and only
     * setter calls cause rebinds.
     */
    public ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false; a non-String value for title throws ClassCastException
            // from the cast.
            if (CodeTable.title == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is marked and the rebind requested, so the next
        // executeBindings reads it; two calls before the pass runs leave only the later title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Read after the flags were taken; a title set after that point still sets its own bit and
        // gets another pass.
        java.lang.String title = this.mTitle;
        // Both bits lead to the same call, so a title change also rebinds the icons, and a null
        // title is passed to TitleView.bindViews unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                    int fieldTitleImageIcon = com.telsalix.app_bxy_common.R.mipmap.icon_back_white;
                    int fieldTitleImageRight = com.telsalix.app_bxy_common.R.mipmap.icon_search_white;
        
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, fieldTitleImageIcon, title, null, false, null, fieldTitleImageRight, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
