/*
 * Binds a result screen of a title bar, a status TextView and two MaterialButtons, giving the
 * title bar a back icon and a fixed title. The constructor maps five slots, passes four views to
 * the parent, clears the title view's tag and calls invalidateAll, which sets flag 0x1. The next
 * executeBindings pass then calls TitleView.bindViews once. Nothing is observed and no variable is
 * stored, so the status text and buttons receive no values here.
 */
package app.databinding;

import android.view.View;

public class PaymentResultBinding extends app.databinding.PayLoadBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is the title view, which is
        // located without an id entry.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tvStatu, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnOk, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnCancle, 4);
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaymentResultBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PaymentResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // Any variable id is reported as accepted, and nothing is stored.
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
        java.lang.String titleViewJavaLangStringTitle = null;
        int titleViewInfoImageIdImgRawIdInfoDrawableBackNull = 0;

        // Example: the first pass sees 0x1 & 0x1 = 1 and binds the title. Later passes see 0 and
        // do nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
                titleViewJavaLangStringTitle = "支付结果";

                titleViewInfoImageIdImgRawIdInfoDrawableBackNull = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The trailing nulls and false leave the remaining title bar arguments empty; what
            // each one controls is decided inside TitleView.bindViews.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewInfoImageIdImgRawIdInfoDrawableBackNull, titleViewJavaLangStringTitle, null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
