/*
 * Concrete PopAddressPickerBinding that maps five views and drives one expression: rightText is
 * shown or hidden according to a nullable Boolean. setPickerValue, or setVariable with
 * BR.isShowSure, stores the value, sets dirty bit 0x1 and schedules a pass, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, then sets the
 * visibility if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

import com.telsalix.app_bxy_common.BR;

public class PageRecyclerBindingImpl extends PopAddressPickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 does not appear in this map, so mapBindings locates that view through its binding
        // tag rather than through an id.
        sViewsWithIds.put(R.id.back_image_view, 2);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 3);
        sViewsWithIds.put(R.id.vertical_recycler_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PageRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PageRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh without a new value, so the first pass still
                // applies visibility for the current mPickerValue; while that is null, rightText
                // is hidden.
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
        // Only BR.isShowSure is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.isShowSure == variableId) {
            setPickerValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickerValue(@Nullable java.lang.Boolean IsShowSure) {
        // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
        // same monitor, possibly on another thread.
        this.mPickerValue = IsShowSure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowSure);
        // notifyPropertyChanged informs observers of the property, and requestRebind then
        // schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter call during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowSure = mPickerValue;
        boolean safeUnboxIsShowSure = false;
        int isShowSureViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the value bit and the invalidateAll bit. safeUnbox turns null into
        // false, so null or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ViewDataBinding.safeUnbox(isShowSure)
                safeUnboxIsShowSure = ViewDataBinding.safeUnbox(isShowSure);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsShowSure) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                isShowSureViewVISIBLEViewGONE = ((safeUnboxIsShowSure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightText.setVisibility(isShowSureViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickerValue
        flag 1 (0x2L): dummy
    flag mapping end*/
}
