/*
 * Binds a layout with seventeen view slots to one Boolean variable, editable, and keeps a
 * contained binding, addressLayout, in step with it. The constructors map the inflated view tree
 * into an array and pass typed views to the superclass. They then clear binding tags and call
 * invalidateAll, so the first pass binds everything. Setters and indicator field changes set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits, shows one group of views and hides the other according to editable, sets the
 * title bar on full passes, and finally runs the contained binding.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.BR;

import com.zendador.R;
import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.youth.banner.Banner;

public class ChooseStyleBinding extends FragmentCreateVersionBinding  {

    /**
     * Describes included layouts for mapBindings: the view in slot 2 holds an include tagged
     * numind_indicator, whose binding goes in slot 9 and uses R.layout.numind_indicator; 17 is the
     * total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"numind_indicator"},
            new int[] {9},
            new int[] {R.layout.numind_indicator});
        // Views without a binding tag are found by id; each id here is stored at its slot, 10
        // through 16, beside the tagged slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.rcyType, 11);
        sViewsWithIds.put(R.id.etBook, 12);
        sViewsWithIds.put(R.id.etSet, 13);
        sViewsWithIds.put(R.id.llChooseAddress, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.btn, 16);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Builds the slot array from the inflated root and delegates; the 17 sizes the array, so every
     * slot read by the other constructor must stay below it.
     */
    public ChooseStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; 1 is the count of observed local fields, matching case 0 in
     * onFieldChange.
     */
    public ChooseStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Banner) bindings[10]
            , (MaterialButton) bindings[16]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (NumindIndicatorBinding) bindings[9]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TitleView) bindings[1]
            , (TextView) bindings[15]
            );
        // Registers addressLayout as a child binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all forward to it as well.
        setContainedBinding(this.addressLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout used to locate this view, so the tag no
        // longer holds binding data.
        this.rootLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.firstTextView = (TextView) bindings[3];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[5];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[7];
        this.thirdTextView.setTag(null);
        // These four views are fields of the superclass, filled by the super call above.
        this.imageList.setTag(null);
        this.titleBar.setTag(null);
        this.fileList.setTag(null);
        this.videoList.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the full-rebind bit 0x4; executeBindings tests it through the
        // 0x6 mask together with 0x2, so both visibility and the title bar are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        addressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the contained binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.editable; any other id returns false and changes nothing. A value that is
     * not a Boolean fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value in the superclass field and sets bit 0x2 so the next pass recomputes
     * visibility, then notifies observers and schedules the pass; null is allowed and binds as
     * false.
     */
    @Override
    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    /**
     * Forwarding keeps the contained binding on the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only observed field; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndicatorChange((NumindIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of BR.indicator sets bit 0x1 and returns true, so a rebind is scheduled; any
     * other property id is ignored.
     */
    public final boolean onIndicatorChange(NumindIndicatorBinding Indicator, int fieldId) {
        if (fieldId == BR.indicator) {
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
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // marks new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = this.editable;
        int androidViewVisibleAndroidViewGoneEditableView8View0 = 0;
        boolean editableBoolean = false;
        int titleBarBackIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditable = false;
        int androidViewGoneAndroidViewVisibleEditableView8View0 = 0;
        int editableViewVISIBLEViewGONE = 0;

        // Entered when editable changed (0x2) or on a full rebind (0x4); safeUnbox turns null into
        // false. Example: with editable null, the first and third text, image list and file list
        // get GONE while the second text and video list get VISIBLE; editable true swaps the two
        // groups.
        if ((dirtyFlags & 0x6L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editable)
                    androidxDatabindingViewDataBindingSafeUnboxEditable = androidx.databinding.ViewDataBinding.safeUnbox(editable);
                // Bits 0x10 or 0x8, and 0x40 or 0x20 below, are set in the local copy to record
                // which branch of the condition was taken.
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE
                editableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE
                androidViewVisibleAndroidViewGoneEditableView8View0 = ((androidxDatabindingViewDataBindingSafeUnboxEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(editable)
                editableBoolean = !androidxDatabindingViewDataBindingSafeUnboxEditable;
            if((dirtyFlags & 0x6L) != 0) {
                if(editableBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE
            androidViewGoneAndroidViewVisibleEditableView8View0 = ((editableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The back icon does not depend on editable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                titleBarBackIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;

        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstTextView.setVisibility(editableViewVISIBLEViewGONE);
            this.secondTextView.setVisibility(androidViewGoneAndroidViewVisibleEditableView8View0);
            this.thirdTextView.setVisibility(androidViewVisibleAndroidViewGoneEditableView8View0);
            this.imageList.setVisibility(editableViewVISIBLEViewGONE);
            this.fileList.setVisibility(editableViewVISIBLEViewGONE);
            this.videoList.setVisibility(androidViewGoneAndroidViewVisibleEditableView8View0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes a fixed title text and back icon to TitleView.bindViews; the other arguments
            // are null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, titleBarBackIcon, "选择样式", null, false, null, null, null, null, null, null);
        }
        // Runs the contained binding's pending bindings after this binding's own views are set.
        executeBindingsOn(addressLayout);
    }

}
