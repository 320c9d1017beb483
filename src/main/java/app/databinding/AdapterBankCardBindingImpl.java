/*
 * Binds one bank card row: a MyCard set through setCard or setVariable sets a dirty bit and asks
 * for a rebind. executeBindings later copies the card's icon URL into two image views and its bank
 * name into the number text view. mDirtyFlags is the state the setters and the binding pass share,
 * always read and written under synchronized(this). The constructor ends with invalidateAll, so
 * the first pass runs even if no card is ever set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class AdapterBankCardBindingImpl extends AdapterBankCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This view is found by id rather than by binding tag; tvCardNum goes to slot 4 of the
        // array mapBindings fills, which the constructor casts as the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCardNum, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    public AdapterBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots: 0 is the root ConstraintLayout, 1 and 2 the image
        // views, 3 and 4 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings passes the 0x3 test and pushes the
        // card into the views, even when the card is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (CodeTable.card == variableId) {
            setCard((com.telsalix.app_bxy_common.model.MyCardModel.MyCard) variable);
        }
        else {
            // An id other than CodeTable.card returns false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.telsalix.app_bxy_common.model.MyCardModel.MyCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags. For
            // example, flags 0 become 0x1; the next pass sees 0x1 & 0x3 = 1 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.card);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes 0 local fields, so no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setCard arriving during the pass sets its
            // bit again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telsalix.app_bxy_common.model.MyCardModel.MyCard card = mCard;
        java.lang.String imageUrl = null;
        java.lang.String BankName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card, both values stay null and are still passed to the views below.
                if (card != null) {
                    // read card.icon
                    imageUrl = card.getIcon();
                    // read card.bankName
                    BankName = card.getBankName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telsalix.lib_common.widget.PPImageView.bindImage(this.icon, imageUrl, 0, false, 0, true);
            // Same URL as the icon; the two bindImage calls differ only in their last argument.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.logo, imageUrl, 0, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, BankName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
