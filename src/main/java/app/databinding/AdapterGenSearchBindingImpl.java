/*
 * Data-binding implementation that renders one GenOnePersionInfoModel as four text lines in a
 * LinearLayout row. Setting the model, or a model-wide change, ORs bit 0x1 into mDirtyFlags.
 * invalidateAll replaces the flags with 0x2. Each of these paths requests a rebind.
 * executeBindings snapshots and clears the flags under the instance lock, reads the model once,
 * composes three prefixed lines with a placeholder for empty values, and writes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class AdapterGenSearchBindingImpl extends AdapterGenSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv2, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1L, every bit set, so the binding reports pending work before its first pass; 0x1
     * means the model changed and 0x2 means a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public AdapterGenSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdapterGenSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed index 0 for the model, which setPersonInfo
        // registers and onFieldChange case 0 handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is replaced; 0x2 alone still passes the
            // 0x3 mask in executeBindings, giving the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not taken. A non-model
        // value for BR.personInfo throws ClassCastException.
        if (BR.personInfo == variableId) {
            setPersonInfo((GenOnePersionInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable GenOnePersionInfoModel PersonInfo) {
        // Swaps the observed object at index 0 to the new model so its change callbacks reach
        // onFieldChange; this happens before the field is stored and the dirty bit is set.
        updateRegistration(0, PersonInfo);
        this.mPersonInfo = PersonInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(GenOnePersionInfoModel Model, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification marks the row dirty; a change reported for a
            // single property id returns false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenOnePersionInfoModel personInfo = this.mPersonInfo;
        String phoneTextMobilephone = null;
        String addressTextHjAddress = null;
        boolean addressTextEmpty = false;
        String nameTextName = null;
        boolean phoneTextEmpty = false;
        boolean nameTextEmpty = false;
        String floatToStringNameText = null;
        String phoneTextPname = null;
        String floatToStringPhoneText = null;
        String fatherText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all four reads stay null, so each isEmpty check below is true and
            // all three composed lines use the placeholder.
            if (personInfo != null) {
                // read personInfo.mobilephone
                phoneTextMobilephone = personInfo.getMobilephone();
                // read personInfo.hjAddress
                addressTextHjAddress = personInfo.getHjAddress();
                // read personInfo.name
                nameTextName = personInfo.getName();
                // read personInfo.pname
                phoneTextPname = personInfo.getPname();
            }

            // read com.blankj.utilcode.util.ObjectUtils.isEmpty(personInfo.mobilephone)
            phoneTextEmpty = ObjectUtils.isEmpty(phoneTextMobilephone);
            // read com.blankj.utilcode.util.ObjectUtils.isEmpty(personInfo.hjAddress)
            addressTextEmpty = ObjectUtils.isEmpty(addressTextHjAddress);
            // read com.blankj.utilcode.util.ObjectUtils.isEmpty(personInfo.pname)
            nameTextEmpty = ObjectUtils.isEmpty(phoneTextPname);
            if ((dirtyFlags & 0x3L) != 0) {
                if (phoneTextEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (addressTextEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (nameTextEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: pname "X" with an empty mobilephone makes fatherText its prefix followed by X,
        // and floatToStringPhoneText its prefix followed by the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
            // empty values are shown with a placeholder text
            fatherText = "\u7236\u4eb2 : " + (nameTextEmpty ? "\u6682\u65e0\u8bb0\u5f55" : phoneTextPname);
            floatToStringPhoneText = "\u624b\u673a\u53f7 : " + (phoneTextEmpty ? "\u6682\u65e0\u8bb0\u5f55" : phoneTextMobilephone);
            floatToStringNameText = "\u6237\u7c4d\u5730 : " + (addressTextEmpty ? "\u6682\u65e0\u8bb0\u5f55" : addressTextHjAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views receive values regardless of their names: genderText gets the raw name,
            // phoneText the pname line, addressText the mobilephone line and nameText the
            // hjAddress line. The raw name has no placeholder, so a null name leaves genderText
            // empty.
            TextViewBindingAdapter.setText(genderText, nameTextName);
            TextViewBindingAdapter.setText(phoneText, fatherText);
            TextViewBindingAdapter.setText(addressText, floatToStringPhoneText);
            TextViewBindingAdapter.setText(nameText, floatToStringNameText);
        }
    }
}
