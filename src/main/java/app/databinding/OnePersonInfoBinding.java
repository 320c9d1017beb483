/*
 * Binds a GenOnePersionInfoModel to the button of its superclass, showing the model's name as the
 * button text. Changes are tracked in dirtyFlags under the object's lock. setModel, invalidateAll
 * and model notifications set bits and request a rebind, and executeBindings takes and clears the
 * bits, then writes the text if any were set. The model is registered as observed local field 0,
 * so its change events come back through onFieldChange and onModelChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.CodeTable;

public class OnePersonInfoBinding extends AdapterBallRouteBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public OnePersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into the array, the root LinearLayout at index 0 and the
        // button at index 1; with sIncludes and sViewsWithIds null, it finds them only by their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OnePersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton)bindings[1]);
        // The tags are cleared once the views are mapped, so they are not read again; setRootTag
        // then ties this binding to root.
        this.button.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // This replaces the initial -1L, which has every bit set, with 2, and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String nameModelName = null;
        GenOnePersionInfoModel nameModel = this.mModel;
        // Mask 3 keeps both bits. After construction plus setModel the flags are 2|1 = 3, so the
        // text is written; flags of 0 skip all work.
        long dirtyBits = dirtyFlags & 3L;
        if (dirtyBits != 0L && nameModel != null) {
            nameModelName = nameModel.getName();
        }

        if (dirtyBits != 0L) {
            // When the model is null, nameModelName stays null and null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, nameModelName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setModel(@Nullable GenOnePersionInfoModel Model) {
        // Registers a listener on the new model in slot 0, replacing any listener on the previous
        // model.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(CodeTable.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public final boolean onModelChanged(GenOnePersionInfoModel bean, int fieldId) {
        // Only the _all field id marks the model dirty. Returning true tells the base class to
        // request a rebind, and false means no update.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object bean, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onModelChanged((GenOnePersionInfoModel)bean, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this binding has no such variable.
        if (CodeTable.model == variableId) {
            this.setModel((GenOnePersionInfoModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
