/*
 * Binds one row of the add-limit list to an AddLimitModel: name and info text, a checkbox image
 * chosen by status, and a divider hidden by the click value. Setting the model registers it as
 * observed field 0, so a later whole-object change notice reaches onFieldChange and marks the row
 * dirty as a new model would. Bit 0x1 stands for the model and bit 0x2 for a full invalidation.
 * executeBindings takes both under the lock and writes all four views when either is set. Branch
 * bits picked during that pass decide which checkbox drawable gets loaded.
 */
package app.council.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellario.app_council.BR;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;
import com.ellario.app_council.model.AddLimitModel;

public class ItemAddLimitBindingImpl extends ItemPopManageLimitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the row container has an id without a binding expression; it takes slot 5, while
        // slots 0 to 4 hold the root and the views with expressions.
        sViewsWithIds.put(R.id.item, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemAddLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAddLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is the one setAddLimitModel registers.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the mapped views removes the markers used to locate them during
        // mapping.
        this.mboundView0.setTag(null);
        this.infoText.setTag(null);
        this.nameText.setTag(null);
        this.checkBox.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the full-invalidation bit replaces every earlier bit, including
                // the all-ones start of the field.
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
        // The model is looked up by BR.model; any other id returns false.
        if (BR.model == variableId) {
            setAddLimitModel((AddLimitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddLimitModel(@Nullable AddLimitModel AddLimitModel) {
        // Re-registering slot 0 moves the change listener from the old model to the new one, or
        // drops it when the new model is null.
        updateRegistration(0, AddLimitModel);
        this.addLimitModel = AddLimitModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id falls through to false.
                return onAddLimitModelChange((AddLimitModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with id BR._all marks the row dirty. Any other field id returns false
     * and is ignored.
     */
    public final boolean onAddLimitModelChange(AddLimitModel MAddLimitModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear under the lock means a change that arrives during this pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addLimitModelStatus0 = false;
        java.lang.String addLimitModelName = null;
        AddLimitModel addLimitModel = this.addLimitModel;
        java.lang.String addLimitModelInfo = null;
        int addLimitModelIsClick11ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int addLimitModelStatus = 0;
                int addLimitModelIsClick1 = 0;

                // With a null model, name and info stay null and status and isClick stay 0, so the
                // row shows empty text, the unchecked box and a visible divider.
                if (addLimitModel != null) {
                    addLimitModelName = addLimitModel.getName();
                    addLimitModelInfo = addLimitModel.getInfo();
                    addLimitModelStatus = addLimitModel.getStatus();
                    addLimitModelIsClick1 = addLimitModel.isClick();
                }

                addLimitModelStatus0 = (addLimitModelStatus) == (0);
                boolean addLimitModelIsClick11 = (addLimitModelIsClick1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 means status 0 and 0x10 means any other status; the drawable lines
                // below read these bits so that only the image to be shown is loaded.
                if(addLimitModelStatus0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addLimitModelIsClick11) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: isClick 1 hides the divider; 0 or any other value shows it.
                addLimitModelIsClick11ViewGONEViewVISIBLE = ((addLimitModelIsClick11) ? (View.GONE) : (View.VISIBLE));
        }
        // status 0 shows the unchecked box, any other status the checked one
        Drawable checkBoxNormal = ((dirtyFlags & 0x20L) != 0) ? ResourceUtils.getDrawable(R.mipmap.icon_checkbox_states_normal) : null;
        // Example: status 3 sets bit 0x10, so only the selected image is fetched and
        // checkBoxNormal stays null.
        Drawable checkBoxSelected = ((dirtyFlags & 0x10L) != 0) ? ResourceUtils.getDrawable(R.mipmap.icon_checkbox_states_selected) : null;
        Drawable dynamicCheckBox = ((dirtyFlags & 0x3L) != 0) ? ((addLimitModelStatus0) ? (checkBoxNormal) : (checkBoxSelected)) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are rewritten together whenever a model change or a full invalidation
            // is pending.
            TextViewBindingAdapter.setText(this.infoText, addLimitModelInfo);
            TextViewBindingAdapter.setText(this.nameText, addLimitModelName);
            ImageViewBindingAdapter.setImageDrawable(this.checkBox, dynamicCheckBox);
            this.divider.setVisibility(addLimitModelIsClick11ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
