/*
 * Binds a bar made of two containers, two buttons and two included text-input layouts, and has no
 * variables of its own. The constructor registers both included bindings as children and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so a refresh or a pass on the bar also reaches edit and text. Change
 * notices from the children only set dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonBarBinding extends DialogModifyRealnameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1, the right container, hosts two copies of layout_text_input_gray, whose bindings
        // fill slots 2 and 3 of the 6-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"layout_text_input_gray", "layout_text_input_gray"},
                new int[]{2, 3}, new int[]{R.layout.layout_text_input_gray, R.layout.layout_text_input_gray});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The two buttons are found by id and placed in slots 4 and 5.
        VIEWS_WITH_IDS.put(R.id.btnCancel, 4);
        VIEWS_WITH_IDS.put(R.id.btnSubmit, 5);
    }

    // views
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    /**
     * Bits 0x1 and 0x2 record changes reported by the two included bindings, and 0x4 marks a full
     * refresh.
     */
    public long dirtyFlags = -1;

    public ButtonBarBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (app.databinding.TextInputGrayBinding) bindings[3]
                , (app.databinding.TextInputGrayBinding) bindings[2]
        );
        // Marks both included bindings as children of this binding.
        this.setContainedBinding(this.text);
        this.setContainedBinding(this.edit);
        // Slot 0 is the left container and slot 1 the right one, which holds the included inputs.
        this.leftContainer = (LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so a full refresh of the bar reaches both input
        // layouts.
        edit.invalidateAll();
        text.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the bar.
        if (edit.hasPendingBindings()) {
            return true;
        }
        if (text.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to onChangeInput and id 1 to onChangeAltInput; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeInput((app.databinding.TextInputGrayBinding) object, fieldId);
            case 1:
                return onChangeAltInput((app.databinding.TextInputGrayBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeInput(app.databinding.TextInputGrayBinding InputItem, int fieldId) {
        // Only a whole-object change (CodeTable.ALL) is recorded; other field ids return false and
        // set nothing.
        if (fieldId == CodeTable.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAltInput(app.databinding.TextInputGrayBinding AltInputItem, int fieldId) {
        // Same rule as onChangeInput, recorded in bit 0x2 instead of 0x1.
        if (fieldId == CodeTable.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner as the bar, so they observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        edit.setLifecycleOwner(lifecycleOwner);
        text.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the bits without reading them, because the bar binds no values itself; the
            // children then run their own pending bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(edit);
        ViewDataBinding.executeBindingsOn(text);
    }
}
