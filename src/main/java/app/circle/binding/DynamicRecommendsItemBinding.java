/*
 * Concrete binding for the dynamic recommends list item, built on ItemCircleListFindBinding, which
 * holds the views and the model field. It resolves the root and four child views from the inflated
 * tree, keeps a dirty mask with 0x1 for a model change and 0x2 for a full refresh, and accepts the
 * model through setVariable or setModel. executeBindings only clears the mask, so this class sets
 * no view content.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;

import com.ellario.app_circle.BR;

public class DynamicRecommendsItemBinding extends ItemCircleListFindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_image_view, 1);
        sViewsWithIds.put(R.id.surname, 2);
        sViewsWithIds.put(R.id.describe, 3);
        sViewsWithIds.put(R.id.address_text, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public DynamicRecommendsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the tagged root, and 1 to 4 come from sViewsWithIds; slot 1 is passed
        // to the superclass as a plain View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DynamicRecommendsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, id 0, which onFieldChange routes to onChangeModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DynamicRecommendsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DynamicRecommendsModel Model) {
        // Stores the model only; no dirty bit or rebind request follows.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(DynamicRecommendsModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind;
        // any specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
