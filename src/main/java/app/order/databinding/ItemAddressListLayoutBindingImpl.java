/*
 * Fills the name, mobile and address text views of an address list entry from the bound
 * AddressModel. setAddress stores the model, sets bit 0x1 under the lock and requests a rebind;
 * invalidateAll, called from the constructor, sets bit 0x2 for a full refresh. executeBindings
 * clears the flags and, if either bit was set, reads three strings from the model and writes them
 * to the three text views. Mask 0x3 combines both bits, so any change rewrites all three views
 * together.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendador.BR;

import com.zendador.R;
import com.zendador.model.AddressModel;

public class ItemAddressListLayoutBindingImpl extends ItemAddressListLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views that have ids but no expressions, placed in slots 4 to 9; the root card and
        // the three bound text views are found through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tip, 4);
        sViewsWithIds.put(R.id.phone_tip, 5);
        sViewsWithIds.put(R.id.address_tip, 6);
        sViewsWithIds.put(R.id.default_address_text, 7);
        sViewsWithIds.put(R.id.delete_text, 8);
        sViewsWithIds.put(R.id.edit_text, 9);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public ItemAddressListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the card root, three views with expressions and the six id-only views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemAddressListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout. For example, slot 3 is addressText, slot 1 is nameText
        // and slot 2 is mobileText, the three views that executeBindings writes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views that carried them so that mapBindings could locate
        // them.
        this.addressText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones start value
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending address bit is absorbed into the full
                // refresh, which mask 0x3 still covers.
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
            // Only the address id is accepted; any other id returns false, so a caller can tell
            // the variable does not belong here.
            if (BR.address == variableId) {
                setAddress((AddressModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressModel Address) {
        this.address = Address;
        synchronized(this) {
            // Bit 0x1 marks the address as changed; executeBindings tests it together with the
            // full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setAddress call that arrives during this pass sets
            // a new bit and triggers its own rebind.
            mDirtyFlags = 0;
        }
        AddressModel Address = address;
        java.lang.String AddressInfoStr = null;
        java.lang.String Mobile = null;
        java.lang.String Name = null;

        // For example, after only setAddress, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // strings are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all three strings stay null and the views below are still
                // written with those nulls.
                if (Address != null) {
                    AddressInfoStr = Address.getAddressInfoStr();
                    Mobile = Address.getMobile();
                    Name = Address.getName();
                }
        }
        // All three views share one mask, so there is no per-field update; a new model always
        // rewrites every bound text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, AddressInfoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, Mobile);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
