/*
 * Binds a layout with a bar holding a back image and a confirm button, an info area with a tip
 * label and an edit text, and a RecyclerView. It accepts a memory detail model as its one
 * variable. The constructor maps eight slots, passes seven views to the parent and calls
 * invalidateAll, which sets flag 0x2 and requests a rebind. executeBindings only clears the flags,
 * so this class sets no view content from the model.
 */
package app.databinding;

import android.view.View;

public class MemoryImageAddBindingImpl extends app.databinding.MemoryImageAddBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root has an id entry, at slots 1 to 7; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bar, 1);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.back_image_view, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sure_button, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.info_constraint, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.info_tip, 5);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.info_edit, 6);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.recycleView, 7);
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public MemoryImageAddBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MemoryImageAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has no slot to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the memory detail id is accepted; other ids return false.
        if (com.telsalix.app_bxy_main.CodeTable.memoryDetail == variableId) {
            setMemoryDetail((com.telsalix.app_bxy_main.model.memory.MemoryDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemoryDetail(@androidx.annotation.Nullable com.telsalix.app_bxy_main.model.memory.MemoryDetailModel MemoryDetail) {
        // The model is only kept in the field; no flag is set and no rebind is requested.
        this.mMemoryDetail = MemoryDetail;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does. After it, hasPendingBindings returns false until
        // invalidateAll sets 0x2 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memoryDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
