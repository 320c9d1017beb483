/*
 * Binds a relation model to an item layout: the model's field name is shown in the title text
 * view, while the container, the name edit text and the delete row are exposed as views.
 * setRelationModel stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the flags under a lock. It writes the title only when bit 0x1 or the
 * invalidate bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel;

import com.telsalix.app_bxy_common.BR;

public class GenealogyRelationBinding extends ItemGenMatchRelationBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telsalix.app_bxy_common.R.id.name_edit_text, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_common.R.id.delete_linear, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    public GenealogyRelationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots. Indexes 0 and 1 (container and title) are not in sViewsWithIds and are found
        // by their layout tags. Indexes 2 and 3 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GenealogyRelationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these tagged views are cleared once the views are held in
        // fields.
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. With it set, executeBindings rewrites the title
                // even if no model was ever set.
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
        if (BR.relate == variableId) {
            // Other ids return false. A value that is not a GenealogyRelationModel throws
            // ClassCastException here.
            setRelationModel((GenealogyRelationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelationModel(@androidx.annotation.Nullable GenealogyRelationModel Model) {
        this.mRelationModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the relate property at once, while the title itself changes only on
        // the rebind requested next.
        notifyPropertyChanged(BR.relate);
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
            // Copying and zeroing the flags under the lock means a setter called during binding
            // sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenealogyRelationModel relationModel = mRelationModel;
        java.lang.String relationModelFieldName = null;

        // Example: after setRelationModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name
        // is read and shown. With flags 0, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the name null, and that null is still passed to setText.
                if (relationModel != null) {
                    // read relationModel.fieldName
                    relationModelFieldName = relationModel.getFieldName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, relationModelFieldName);
        }
    }
    // dirty flag; all bits set means everything needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
