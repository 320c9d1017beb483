/*
 * Fills a member row from one GenGroupDataMembersModel.Data: the check box follows the data's
 * selected value and the text view shows its name. setData, or setVariable, stores the model,
 * registers it as observed field 0 and sets dirty bit 0x1. A change on that model with field id
 * CodeTable.CODE_0 sets the same bit through onFieldChange. executeBindings then takes and clears
 * the dirty bits under the lock and, when bit 0x1 or the invalidateAll bit 0x2 is present, reads
 * the model once and writes both views.
 */
package app.databinding;

import android.view.View;

import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class GenGroupMemberItemBindingImpl extends AdapterRelateParentBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgSex is found by its id. It lands in slot 3 of the four-slot bindings array and,
        // since no data is bound to it, its tag is not cleared.
        sViewsWithIds.put(R.id.imgSex, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public GenGroupMemberItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GenGroupMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the parent class as check box, image and text view, and slot 0 is the
        // root LinearLayout. The 1 is the number of observed fields, matching the single
        // updateRegistration index 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 is the bit only invalidateAll sets, and on its
                // own it still passes the 0x3 test in executeBindings.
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
        // Only the CodeTable.CODE_111 id is accepted. Any other id returns false and leaves mData
        // as it was, while a value of the wrong type for that id fails the cast.
        if (CodeTable.CODE_111 == variableId) {
            setData((GenGroupDataMembersModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable GenGroupDataMembersModel.Data Data) {
        // Registering before storing moves the change listener from the previous model to this
        // one. Edits on an old row model then stop marking this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((GenGroupDataMembersModel.Data) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(GenGroupDataMembersModel.Data Data, int fieldId) {
        if (fieldId == CodeTable.CODE_0) {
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
        // These are the values used when data is null: the check box is cleared and the text is
        // set to null.
        boolean dataSelected = false;
        java.lang.String dataName = null;
        GenGroupDataMembersModel.Data data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.selected
                    dataSelected = data.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
