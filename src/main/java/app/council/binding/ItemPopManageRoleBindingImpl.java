/*
 * Fills one role row from an AddMemberLimitModel: the subtitle shows roleName, the title shows
 * otherName in parentheses or nothing, and the icon shows a selected or normal checkbox by
 * isClick. Unlike the other bindings here, the model is observed: setModel registers it in local
 * field slot 0, and a whole-object change notification marks bit 0x1 dirty, just as a new model
 * does. executeBindings takes the flags and derives local bits 0x4 to 0x80 to choose which branch
 * values to compute. It writes all three views whenever bit 0x1 or 0x2 is set.
 */
package app.council.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.ellario.app_council.BR;
import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;

public class ItemPopManageRoleBindingImpl extends ItemPopManageRoleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container, id item, is id-only, at slot 4; slots 0 to 3 are the root, icon,
        // subtitle and title.
        sViewsWithIds.put(R.id.item, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemPopManageRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots for indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPopManageRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the model that setModel registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first bind fills every view.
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
            setModel((com.ellario.app_council.model.AddMemberLimitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellario.app_council.model.AddMemberLimitModel Model) {
        // Stops listening to any previous model and listens to the new one, which may be null;
        // this registration is what lets onFieldChange fire.
        updateRegistration(0, Model);
        this.mModel = Model;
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
                // Slot 0 is the model registered in setModel, the only registered slot.
                return onModelFieldChange((com.ellario.app_council.model.AddMemberLimitModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelFieldChange(com.ellario.app_council.model.AddMemberLimitModel Model, int fieldId) {
        // Only a notification for all properties counts; a change to a single named property
        // returns false and leaves the views as they are.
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
            // Flags are taken and zeroed together under the lock; the extra bits set below live
            // only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOtherNameItem = null;
        java.lang.String modelRoleName = null;
        com.ellario.app_council.model.AddMemberLimitModel model = mModel;
        boolean modelClick = false;
        boolean modelOtherNameNull = false;
        boolean modelOtherNameBlank = false;
        Drawable iconNormal = null;
        Drawable iconSelected = null;
        Drawable modelClickIcon = null;
        java.lang.String modelOtherNameBracketed = null;
        java.lang.String modelOtherNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, roleName and otherName stay null and isClick stays false, so
                // the row gets the normal icon and an empty title.
                if (model != null) {
                    // read model.otherName
                    modelOtherNameItem = model.getOtherName();
                    // read model.roleName
                    modelRoleName = model.getRoleName();
                    // read model.isClick()
                    modelClick = model.isClick();
                }
            // Bit 0x8 means the selected drawable is needed and 0x4 the normal one, so only one
            // drawable is loaded per pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelClick) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.otherName == null
                modelOtherNameNull = modelOtherNameItem == null;
            if((dirtyFlags & 0x3L) != 0) {
                    // 0x80 marks a null otherName; 0x40 marks a non-null one that still needs the
                    // empty check.
                    dirtyFlags |= modelOtherNameNull ? 0x80L : 0x40L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Loaded from resources on each pass that needs it; nothing is cached here.
                iconNormal = ResourceUtils.getDrawable(R.mipmap.icon_checkbox_states_normal);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                iconSelected = ResourceUtils.getDrawable(R.mipmap.icon_checkbox_states_selected);
        }
        // Runs only for a non-null otherName; an empty value counts as blank, but one made of
        // spaces does not.
        if ((dirtyFlags & 0x40L) != 0) {
                // read model.otherName is empty
                modelOtherNameBlank = "".equals(modelOtherNameItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.isClick() ? icon_checkbox_states_selected : icon_checkbox_states_normal
                modelClickIcon = modelClick ? iconSelected : iconNormal;
                // A null otherName is blank too, covering the case the empty check skipped.
                if (modelOtherNameNull) {
                    modelOtherNameBlank = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOtherNameBlank) {
                        // 0x20 leaves the title empty; 0x10 asks for the bracketed form.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // For example, otherName Ann gives (Ann); a null or empty otherName skips this and the
        // title is set empty.
        if ((dirtyFlags & 0x10L) != 0) {
                // read "(" + model.otherName + ")"
                modelOtherNameBracketed = "(" + modelOtherNameItem + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (model.otherName null or empty) ? "" : "(" + model.otherName + ")"
                modelOtherNameText = modelOtherNameBlank ? "" : modelOtherNameBracketed;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever the model changed or a full refresh
            // was requested.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelRoleName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, modelClickIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelOtherNameText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
