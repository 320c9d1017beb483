/*
 * Binds one selectable face entry in a list: a thumbnail, a cover title and a check box. The face
 * is registered as an observed object in field slot 0. Besides setFace, a whole-object change or a
 * coverTitle change reported by the face sets bit 0x1 through onFieldChange and leads to a rebind.
 * executeBindings takes and clears the flags under the lock and reads the face's thumbnail URL,
 * title and select value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenFaceModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class FaceItemBinding extends AdapterFaceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the check row is found by id (slot 4); slots 1 to 3 hold tagged views and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.llCheckd, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.CheckBox checkBox;

    // 0x1: face changed, 0x2: rebind everything
    public long dirtyFlags = -1L;


    public FaceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FaceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the observer slot that updateRegistration uses in setFace.
        super(bindingComponent, root, 1
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The face is accepted under the ITEM variable id; any other id returns false.
        if (CodeTable.ITEM == variableId) {
            setFace((GenFaceModel.Face) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFace(@Nullable GenFaceModel.Face Face) {
        // Registering slot 0 stops listening to the previous face and starts listening to this
        // one, so only the current face can trigger onFieldChange. A null face leaves nothing
        // observed.
        updateRegistration(0, Face);
        this.mFace = Face;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.ITEM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other slot falls through to false.
                return onFaceFieldChanged((GenFaceModel.Face) object, fieldId);
        }
        return false;
    }
    public final boolean onFaceFieldChanged(GenFaceModel.Face object, int fieldId) {
        switch (fieldId) {
            // A whole-object change, or the one the face sends when it is chosen (coverTitle),
            // marks it dirty. Any other field id is ignored and causes no rebind.
            case CodeTable.ALL:
            case com.telsalix.app_bxy_common.BR.coverTitle: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A change reported during binding sets a fresh bit after this copy and so schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Face = null;
        java.lang.String FaceCoverTitle = null;
        boolean FaceSeclected = false;
        int faceSeclectedint0 = 0;
        boolean faceSeclectedint01 = false;
        GenFaceModel.Face face = this.mFace;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null face the select value stays 0, which counts as unselected below, and
                // the URL and title stay null.
                if (face != null) {
                    // read Face.thumbnailUrl
                    Face = face.getThumbnailUrl();
                    // read Face.coverTitle
                    FaceCoverTitle = face.getCoverTitle();
                    // read Face.seclect
                    faceSeclectedint0 = face.isSeclect();
                }


                // read Face.seclect == 0
                FaceSeclected = (faceSeclectedint0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(FaceSeclected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !(Face.seclect == 0)
                faceSeclectedint01 = !(FaceSeclected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail is loaded with the same fixed options for every face. The image helper
            // receives null when there is no face.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, Face, 0, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, FaceCoverTitle);
            // The box is checked when the select value is nonzero. A value of 1 makes
            // FaceSeclected false and checked true; a value of 0 makes checked false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, faceSeclectedint01);
        }
    }
}
