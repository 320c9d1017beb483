/*
 * Binds an edit form of a title bar, several verification-entry views, an edit text, two labels
 * and a submit button, and accepts an info model as its one variable. The constructor maps eleven
 * slots, passes ten views to the parent, clears the title view's tag and calls invalidateAll,
 * which sets flag 0x2. executeBindings tests only flag 0x2, and then fills the title bar with a
 * back icon and a fixed title string.
 */
package app.databinding;

import android.view.View;

public class FamilyEditBinding extends app.databinding.GenBallInfoSetBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array. Slot 0 is the root and slot 1 is the
        // title view; neither has an id entry here.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tvName, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bxyVfName, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bxyVfSubName, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tvZJD, 5);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.etZJD, 6);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bxyVfTHName, 7);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bxyVfZXName, 8);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bxyVfSQZName, 9);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnSubmit, 10);
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public FamilyEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots cover indices 0 through 10, where 10 is the largest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FamilyEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the info model, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[3]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[9]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[4]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[7]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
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
                // Assigning 0x2 rather than OR-ing it replaces any pending 0x1. Nothing is lost,
                // because the static title pass is all that executeBindings performs.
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
        // Only the info id is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (com.telsalix.app_bxy_main.CodeTable.info == variableId) {
            setInfo((com.telsalix.app_bxy_common.model.GenInfoModel.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@androidx.annotation.Nullable com.telsalix.app_bxy_common.model.GenInfoModel.Info Info) {
        this.mInfo = Info;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot; any other slot id falls through and returns
                // false.
                return onChangeInfo((com.telsalix.app_bxy_common.model.GenInfoModel.Info) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(com.telsalix.app_bxy_common.model.GenInfoModel.Info Info, int fieldId) {
        // Only a whole-object change (the _all field id) marks flag 0x1. A change to a single
        // property returns false and leaves the flags as they were.
        if (fieldId == com.telsalix.app_bxy_main.CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        int titleViewInfoImageIdImgRawIdInfoDrawableBackNull = 0;
        java.lang.String titleViewJavaLangStringTitle_1 = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 = 2 picks the back icon
        // and the title. Flags holding only 0x1 give 0 here, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
                titleViewJavaLangStringTitle_1 = "编辑族谱";

                titleViewInfoImageIdImgRawIdInfoDrawableBackNull = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewInfoImageIdImgRawIdInfoDrawableBackNull, titleViewJavaLangStringTitle_1, null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
