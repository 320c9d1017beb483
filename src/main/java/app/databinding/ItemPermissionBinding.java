/*
 * Keeps one permission row in step with a ZhixiListModel.GenPermissionItem. setItem registers the
 * item as observable slot 0, sets dirty bit 0x1 and requests a rebind; property changes on the
 * item come back through onFieldChange and onItemChanged and set the same bit. executeBindings
 * takes and clears the dirty bits under the lock. When the item bit or the invalidate-all bit 0x2
 * is set, it reads jurisdiction, isOld and openTime and pushes them to the three radio buttons,
 * two visibility targets and the extra text. Every access to mDirtyFlags is synchronized on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.ZhixiListModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class ItemPermissionBinding extends ZhixiItemBinding  {
    
    

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 7 to 10 sit above the tagged slots 0 to 6, which is why mapBindings is
        // asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEdit, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
        sViewsWithIds.put(R.id.tvPub, 9);
        sViewsWithIds.put(R.id.groupPub, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View mboundView4;

    public ItemPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 views, indexed as the
        // constructor below expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the item; the casts assume the
        // layout's views keep the types named here.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[10]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, leaving each
        // tag free for other use.
        this.rbFirst.setTag(null);
        this.rbSecond.setTag(null);
        this.rbThird.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvExtra.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the item, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the invalidate-all bit already covers the item
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller setting variables by id can tell this layout does
        // not use them.
        if (CodeTable.item == variableId) {
            setItem((ZhixiListModel.GenPermissionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ZhixiListModel.GenPermissionItem Item) {
        // Stops observing the previous item and starts observing this one in slot 0; passing null
        // just drops the observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind.
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so other slots fall through to false.
                return onItemChanged((ZhixiListModel.GenPermissionItem) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(ZhixiListModel.GenPermissionItem Item, int fieldId) {
        // a new jurisdiction or openTime notifies BR.permissionStatus: the row shows it
        if (fieldId == CodeTable.all || fieldId == com.telsalix.app_bxy_common.BR.permissionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any other field id is
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int visibility = 0;
        java.lang.String itemOpenTime = null;
        boolean value = false;
        boolean value2 = false;
        boolean value3 = false;
        boolean itemIsOld = false;
        boolean value4 = false;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being set adds its bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZhixiListModel.GenPermissionItem item = this.mItem;

        int itemJurisdiction = 0;
        boolean dirtyFlagsAndX3 = false;



        dirtyFlagsAndX3 = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsAndX3) {




                // A null item leaves the defaults: openTime null, isOld false and jurisdiction 0,
                // so the first button is checked and all three stay enabled.
                if (item != null) {
                    // read item.openTime
                    itemOpenTime = item.getOpenTime();
                    // read item.isOld()
                    itemIsOld = item.isOld();
                    // read item.jurisdiction
                    itemJurisdiction = item.getJurisdiction();
                }

                // read !item.isOld()
                value = !itemIsOld;
                // read item.jurisdiction == 1
                value2 = itemJurisdiction == 1;
                // read item.jurisdiction == 3
                value3 = itemJurisdiction == 3;
                // read item.jurisdiction == 0
                value4 = itemJurisdiction == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(value3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.jurisdiction == 3 ? View.VISIBLE : View.GONE
                visibility = ((value3) ? (View.VISIBLE) : (View.GONE));
        }
        // Nothing is touched when no item-related bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // With an isOld item, value is false, so all three buttons are disabled but still show
            // the stored choice.
            CompoundButtonBindingAdapter.setChecked(this.rbFirst, value4);
            this.rbFirst.setEnabled(value);
            CompoundButtonBindingAdapter.setChecked(this.rbSecond, value2);
            this.rbSecond.setEnabled(value);
            CompoundButtonBindingAdapter.setChecked(this.rbThird, value3);
            this.rbThird.setEnabled(value);
            this.container.setVisibility(visibility);
            this.mboundView4.setVisibility(visibility);
            // Shows openTime, or empty text when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra, itemOpenTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.jurisdiction != 3
        flag 3 (0x8L): item.jurisdiction == 3
    flag mapping end*/
}
