/*
 * Binds a layout made of a root LinearLayout, a TitleView and a RecyclerView, giving the title bar
 * a back icon, two fixed text labels and a white color. The constructor maps views into a
 * three-slot array, hands the title and list views to the parent class, clears their tags and
 * calls invalidateAll. invalidateAll sets flag 0x1, so the next executeBindings pass calls
 * TitleView.bindViews once. No variables are observed, so later passes do nothing until
 * invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

public class CoverSettingBinding extends app.databinding.ChooseGenFaceBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the list needs an id entry, at slot 2. Slot 0 is the root and slot 1 is the title
        // view, which mapBindings locates through its binding tag instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.rcy, 2);
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public CoverSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CoverSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, so a full invalidation means exactly one
                // title rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as accepted, and the value is not kept.
        return true;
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
        java.lang.String titleViewJavaLangStringTitle = "完成";
        boolean titleViewJavaLangObjectFalse = false;
        java.lang.String titleViewJavaLangStringTitle_1 = "设置封面";
        int titleViewInfoImageIdImgRawIdInfoDrawableBackNull = 0;

        // Example: right after construction mDirtyFlags is 0x1, so 0x1 & 0x1 = 1 selects the back
        // icon. A second pass finds 0 and skips both blocks.
        if ((dirtyFlags & 0x1L) != 0) {
                titleViewInfoImageIdImgRawIdInfoDrawableBackNull = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewInfoImageIdImgRawIdInfoDrawableBackNull, titleViewJavaLangStringTitle_1, null, titleViewJavaLangObjectFalse, titleViewJavaLangStringTitle, null, null, null, null, androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, com.telsalix.app_bxy_main.R.color.white));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
