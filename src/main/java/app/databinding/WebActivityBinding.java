/*
 * Binds an activity layout that holds a title bar and a WebView and has no variables.
 * invalidateAll sets bit 0x1. The next executeBindings takes and clears the bits and, when 0x1 was
 * among them, binds the title bar with the back icon and a fixed title string. Apart from the
 * all-ones start value, only invalidateAll sets 0x1, so the title bar is bound once for each
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class WebActivityBinding extends ActivityActiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is found by id, in slot 2; the title bar in slot 1 and the root in slot
        // 0 are found by their tags.
        sViewsWithIds.put(R.id.web, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WebActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // R.mipmap.ic_back
        int iClickToReturnMipmapInt0 = 0;

        // Example: after invalidateAll the bits are 0x1, and 0x1 & 0x1 is nonzero, so the icon id
        // is read and the title bar is bound; on a pass with no bits left, both steps are skipped.
        if ((dirtyFlags & 0x1L) != 0) {

            iClickToReturnMipmapInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, iClickToReturnMipmapInt0, "活动", null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iClickToReturnMipmapInt0
      flag mapping end*/
}
