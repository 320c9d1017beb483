/*
 * Binds a GenOnePersionInfoModel into an edit form made of seven included row layouts, a switch
 * found by id and a title bar. setInfo registers the model as observed field 0, stores it and sets
 * dirty bit 0x1; invalidateAll sets bit 0x10 and also invalidates every included row.
 * executeBindings writes the fixed row labels and the title bar only under 0x10 and the model
 * values under 0x11. It then flushes each included binding so the child views update in the same
 * pass. hasPendingBindings and setLifecycleOwner likewise cover the parent and all seven children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class GenInfoEditBinding extends GenEditMyInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        10);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All includes hang off slot 0. Slots 2 to 6 use view_gen_my_edit_item and slots 7 and 8
        // use layout_text_select, so the names, slot numbers and layout ids must stay in the same
        // order across the three arrays.
        sIncludes.setIncludes(0
            , new String[] {"view_gen_my_edit_item", "view_gen_my_edit_item", "view_gen_my_edit_item", "view_gen_my_edit_item", "view_gen_my_edit_item", "layout_text_select", "layout_text_select"}
            , new int[] {2, 3, 4, 5, 6, 7, 8}
            , new int[] {R.layout.view_gen_my_edit_item,
                    R.layout.view_gen_my_edit_item,
                    R.layout.view_gen_my_edit_item,
                    R.layout.view_gen_my_edit_item,
                    R.layout.view_gen_my_edit_item,
                    R.layout.layout_text_select,
                    R.layout.layout_text_select});
        sViewsWithIds = new SparseIntArray();
        // The switch has no binding expression, so it is found by R.id.sw and stored in slot 9.
        sViewsWithIds.put(R.id.sw, 9);
    }

    /**
     * Bits: 0x1 is the model, 0x2 a row, 0x4 and 0x8 the two text-select fields and 0x10 a full
     * invalidation; all bits stay set until the constructor's invalidateAll replaces them.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final EditItemBinding genealogyRow;
    @Nullable
    public final EditItemBinding hallRow;
    @Nullable
    public final EditItemBinding fatherRow;
    @Nullable
    public final EditItemBinding phoneRow;

    public GenInfoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GenInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local field ids, matching cases 0 to 3 in onFieldChange.
        // Slots 7, 8, 5, 9 and 1 go to the superclass in the order its constructor takes them.
        super(bindingComponent, root, 4
            , (ItemFieldBinding) bindings[7]
            , (ItemFieldBinding) bindings[8]
            , (EditItemBinding) bindings[5]
            , (SwitchMaterial) bindings[9]
            , (TitleView) bindings[1]
            );
        // setContainedBinding links each included binding to this one as its parent; these three
        // come from superclass fields and the other four from slots 2, 3, 4 and 6 below.
        setContainedBinding(this.nameItem);
        setContainedBinding(this.phoneItem);
        setContainedBinding(this.genderItem);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.genealogyRow = (EditItemBinding) bindings[2];
        setContainedBinding(this.genealogyRow);
        this.hallRow = (EditItemBinding) bindings[3];
        setContainedBinding(this.hallRow);
        this.fatherRow = (EditItemBinding) bindings[4];
        setContainedBinding(this.fatherRow);
        this.phoneRow = (EditItemBinding) bindings[6];
        setContainedBinding(this.phoneRow);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits, but the full pass still re-reads the
                // model because the 0x11 mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, since its labels and content must also be rewritten.
        // requestRebind comes last, so a single scheduled pass covers parent and children.
        genealogyRow.invalidateAll();
        hallRow.invalidateAll();
        fatherRow.invalidateAll();
        genderItem.invalidateAll();
        phoneRow.invalidateAll();
        nameItem.invalidateAll();
        phoneItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the children are then queried outside it,
            // in order, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genealogyRow.hasPendingBindings()) {
            return true;
        }
        if (hallRow.hasPendingBindings()) {
            return true;
        }
        if (fatherRow.hasPendingBindings()) {
            return true;
        }
        if (genderItem.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the MODEL id is accepted, and its value must be a GenOnePersionInfoModel or the
        // cast throws ClassCastException; other ids return false.
        if (CodeTable.MODEL == variableId) {
            setInfo((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable GenOnePersionInfoModel Info) {
        // Registers the new model as local field 0 and releases the previous one before the
        // reference is stored. The model's change notifications then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.MODEL);
        super.requestRebind();
    }

    public final boolean onInfoChanged(GenOnePersionInfoModel Info, int fieldId) {
        // Only a CodeTable.ALL notification marks the model dirty. Any other field id returns
        // false and leaves the flags untouched, so single-property notifications do not refresh
        // the form.
        if (fieldId == CodeTable.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRowChanged(EditItemBinding Row, int fieldId) {
        if (fieldId == CodeTable.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFieldChanged(ItemFieldBinding SecondField, int fieldId) {
        if (fieldId == CodeTable.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstFieldChanged(ItemFieldBinding FirstField, int fieldId) {
        if (fieldId == CodeTable.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the handler and the cast for the notifying object; ids outside 0 to 3
        // return false.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((GenOnePersionInfoModel) object, fieldId);
            case 1 :
                return onRowChanged((EditItemBinding) object, fieldId);
            case 2 :
                return onFirstFieldChanged((ItemFieldBinding) object, fieldId);
            case 3 :
                return onSecondFieldChanged((ItemFieldBinding) object, fieldId);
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
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel info = mInfo;
        int titleViewDefImage = 0;
        java.lang.String infoMobilephone = null;
        java.lang.String infoPname = null;
        java.lang.String infoSurname = null;
        java.lang.String infoCurrAddress = null;
        java.lang.String infoHjAddress = null;
        java.lang.String infoVillageNumber = null;
        java.lang.String infoSurnameJavaLangStringFor = null;

        // Either a new or notified model (0x1) or a full pass (0x10) re-reads every model
        // property; a null model leaves them all null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (info != null) {
                    // read info.mobilephone
                    infoMobilephone = info.getMobilephone();
                    // read info.pname
                    infoPname = info.getPname();
                    // read info.surname
                    infoSurname = info.getSurname();
                    // read info.currAddress
                    infoCurrAddress = info.getCurrAddress();
                    // read info.hjAddress
                    infoHjAddress = info.getHjAddress();
                    // read info.villageNumber
                    infoVillageNumber = info.getVillageNumber();
                }
                // read (info.surname) + ("氏族谱")
                infoSurnameJavaLangStringFor = (infoSurname) + ("氏族谱");
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read @mipmap/ic_back
                titleViewDefImage = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Fixed labels and the title bar only need writing on a full invalidation. The title bar
        // gets the back icon, a title text and a right-hand text, with the remaining options null
        // or false.
        if ((dirtyFlags & 0x10L) != 0) {

            this.hallRow.setTitle("堂号");
            this.fatherRow.setTitle("父亲姓名");
            this.genderItem.setTitle("母亲姓名");
            this.genealogyRow.setTitle("族谱");
            this.nameItem.setName("户籍地");
            this.phoneItem.setName("当前所在地");
            this.phoneRow.setTitle("电话");
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewDefImage, "资料编辑", null, false, "完成", null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // genderItem receives only its label above and no content here; the other six rows
            // take the values read from the model.
            this.genealogyRow.setContent(infoSurnameJavaLangStringFor);
            this.hallRow.setContent(infoVillageNumber);
            this.fatherRow.setContent(infoPname);
            this.phoneRow.setContent(infoMobilephone);
            this.nameItem.setContent(infoHjAddress);
            this.phoneItem.setContent(infoCurrAddress);
        }
        // Flushing each child after the parent has pushed its titles and contents lets the
        // children apply those values in this same pass rather than waiting for their own
        // scheduled rebind.
        executeBindingsOn(genealogyRow);
        executeBindingsOn(hallRow);
        executeBindingsOn(fatherRow);
        executeBindingsOn(genderItem);
        executeBindingsOn(phoneRow);
        executeBindingsOn(nameItem);
        executeBindingsOn(phoneItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so anything they observe through a lifecycle
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        genealogyRow.setLifecycleOwner(lifecycleOwner);
        hallRow.setLifecycleOwner(lifecycleOwner);
        fatherRow.setLifecycleOwner(lifecycleOwner);
        genderItem.setLifecycleOwner(lifecycleOwner);
        phoneRow.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
    }
}
