/*
 * Data binding for the add-bank-card screen. It declares no variables and observes no objects, and
 * its only binding step gives the title view a back icon and a fixed title text. The constructor
 * maps ten view slots, hands them to the superclass and calls invalidateAll. That sets dirty bit
 * 0x1, so the next executeBindings pass applies the title once. Input fields, the bank row, the
 * button and the rule views are only exposed through the superclass; this class binds no values to
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class BankCardActivityBinding extends FragmentAddBankCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id. Slot 1, the title view, is found by its tag, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etCardNum, 3);
        sViewsWithIds.put(R.id.llBank, 4);
        sViewsWithIds.put(R.id.tvBank, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.checkRule, 8);
        sViewsWithIds.put(R.id.tvRule, 9);
    }
    // views
    @NonNull
    public final LinearLayout root;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public BankCardActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, the tagged title view and the eight id-mapped views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No setter in this class sets bit 0x1; only invalidateAll does, so the title is applied
        // on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // The back icon and the title string are fixed here. Every later argument is null or
            // false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "添加银行卡", null, false, null, null, null, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the initial all-ones value with the single
                // bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public BankCardActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are registered.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialCheckBox) bindings[8], (EditText) bindings[3], (EditText) bindings[2],
                (LinearLayout) bindings[7], (LinearLayout) bindings[4], (TitleView) bindings[1], (TextView) bindings[5], (TextView) bindings[9]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Clearing the tag removes the marker that mapBindings used to find the title view.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

}
