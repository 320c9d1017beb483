/*
 * Data-binding implementation that writes two strings from a GenOnePersionInfoModel into the text
 * views of a row layout whose view fields come from the superclass. setPersonInfo and model-wide
 * change callbacks mark the binding dirty and request a rebind. executeBindings snapshots and
 * clears the flags under the object lock, then copies the model's name and call values into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/**
 * Binds a GenOnePersionInfoModel to two text views; the flag bits match AdapterGenSearchBindingImpl (0x1
 * model, 0x2 invalidate).
 */
public class GenInfoItemBinding extends AdapterStarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 3);
    }
    /**
     * Begins at -1L, so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 0x2 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public GenInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GenInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by position: slot 3 as the ImageView, slot 0 as the
        // LinearLayout, then slot 2 and slot 1 as the two TextViews. A local field count of 1
        // reserves observed index 0 for the model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.starContainer.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.personInfo == variableId) {
            setPersonInfo((GenOnePersionInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable GenOnePersionInfoModel PersonInfo) {
        // Moves the observed object at index 0 to the new model, so its callbacks reach
        // onFieldChange case 0; a previously set model stops being watched.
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
            // Per-property notifications from the model are ignored; only BR._all sets bit 0x1 and
            // returns true.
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
        // Reading and zeroing the flags together under the lock lets a change that lands mid-pass
        // schedule another pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenOnePersionInfoModel personInfo = this.mPersonInfo;
        String nameTextName = null;
        String floatToStringCountText = null;

        // Bit 0x1 or 0x2 triggers the reads; with a null model both strings stay null and both
        // views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (personInfo != null) {
                // read personInfo.call
                floatToStringCountText = personInfo.getCall();
                // read personInfo.name
                nameTextName = personInfo.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values cross over relative to the names: countText shows getName() and nameText
            // shows getCall().
            TextViewBindingAdapter.setText(countText, nameTextName);
            TextViewBindingAdapter.setText(nameText, floatToStringCountText);
        }
    }
}
