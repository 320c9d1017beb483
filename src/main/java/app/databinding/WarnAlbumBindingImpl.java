/*
 * Holds the views of a screen with a top bar containing cancel and confirm texts, a tab layout and
 * a ViewPager2. The root LinearLayout is in slot 0 and the other five views are found by id in
 * slots 1 to 5. No variables or expressions are bound. invalidateAll sets the single bit 0x1 and
 * requests a rebind, and executeBindings only clears that bit so hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WarnAlbumBindingImpl extends WarnAlbumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Every child slot is filled by id lookup, and only the
        // root is matched by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bar_constraint, 1);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.cancel_text_view, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sure_text_view, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tab_layout, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.view_pager, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WarnAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WarnAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false. The
        // slots are passed in index order, 1 to 5.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit represents the whole screen.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound values to apply, so the pass only resets the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
