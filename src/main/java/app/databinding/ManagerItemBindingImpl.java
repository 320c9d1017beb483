/*
 * Renders one manager row from a ManagerListModel.ManagerModel: an avatar image, a name text, and
 * a check box that is ticked only when the status equals 1. setManager, or setVariable, stores the
 * model, observes it as local field 0 and sets dirty bit 0x1. Later notifications from that model
 * reach onChangeManager, which sets the same bit for the two field ids it accepts. executeBindings
 * snapshots and clears the bits under the lock; for bit 0x1 or the invalidateAll bit 0x2, it reads
 * the three properties and pushes them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.telsalix.app_bxy_common.model.ManagerListModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.lib_common.widget.PPImageView;

public class ManagerItemBindingImpl extends AdapterGenLivePersionsBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all four slots of the bindings array are filled from
        // tagged views.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final PPImageView avatarView;
    @androidx.annotation.NonNull
    public final TextView nameView;

    public ManagerItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ManagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the check box in slot 1 belongs to the parent class. Slots 2 and 3 become the
        // avatar and name fields declared here.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView = (PPImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is folded into the full refresh that
                // 0x2 triggers.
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
        // Any id other than CodeTable.CODE_111 returns false and leaves mManager untouched.
        if (CodeTable.CODE_111 == variableId) {
            setManager((ManagerListModel.ManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@androidx.annotation.Nullable ManagerListModel.ManagerModel Manager) {
        // Moves the observation onto the new model before storing it. Passing null leaves nothing
        // observed, and the next pass shows empty values.
        updateRegistration(0, Manager);
        this.mManager = Manager;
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
                return onChangeManager((ManagerListModel.ManagerModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeManager(ManagerListModel.ManagerModel Manager, int fieldId) {
        // A whole-object notification (CodeTable.CODE_0) or the status one (BR.status, which
        // ManagerModel.status sends) marks the row dirty. Any other field id returns false.
        if (fieldId == CodeTable.CODE_0 || fieldId == com.telsalix.app_bxy_main.BR.status) {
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
            // Clearing inside the lock means a notification that arrives while the views are being
            // set raises a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean managerStatusEquals1 = false;
        java.lang.String managerAvatar = null;
        java.lang.String managerName = null;
        java.lang.Integer managerStatus = null;
        ManagerListModel.ManagerModel manager = mManager;

        if ((dirtyFlags & 0x3L) != 0) {



                if (manager != null) {
                    // read manager.avatar
                    managerAvatar = manager.getAvatar();
                    // read manager.name
                    managerName = manager.getName();
                    // read manager.status
                    managerStatus = manager.getStatus();
                }


                // read safeUnbox(manager.status)
                managerStatusEquals1 = (androidx.databinding.ViewDataBinding.safeUnbox(managerStatus)) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, managerStatusEquals1);
            // The avatar string, which may be null, goes to PPImageView.bindImage with the int
            // arguments fixed at 0 and the flags at true and false. The name goes to the text view
            // as is.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, managerAvatar, 0, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, managerName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): null
    flag mapping end*/
}
