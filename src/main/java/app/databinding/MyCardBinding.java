/*
 * setCard or setVariable stores the card and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and refreshes the icon and both texts when either
 * bit is set, but binds the title bar only on 0x2. The unbind button has no binding expression; it
 * is located by id and handed to the superclass.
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

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.MyCardModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Binds a MyCardModel.MyCard to the card icon, bank name and card number, and sets up the title bar with the
 * back icon and a fixed title.
 */
public class MyCardBinding extends BankCardInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The unbind button carries no expression, so it is found by R.id.unBind and stored in
        // slot 4.
        sViewsWithIds.put(R.id.unBind, 4);
    }

    /**
     * Bit 0x1 means the card was replaced and 0x2 a full invalidation; all bits stay set until the
     * constructor's invalidateAll replaces them.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PPImageView cardIcon;
    @NonNull
    public final TextView bankNameView;
    @NonNull
    private final TextView mboundView5;

    public MyCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the title bar, 2 the card icon, 3 the bank name, 4 the
        // unbind button and 5 the card number text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            , (MaterialButton) bindings[4]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cardIcon = (PPImageView) bindings[2];
        this.cardIcon.setTag(null);
        this.bankNameView = (TextView) bindings[3];
        this.bankNameView.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because the 0x3 mask
                // re-reads the card on a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the MODEL id is accepted, and its value must be a MyCardModel.MyCard or the cast
        // throws ClassCastException; other ids return false.
        if (CodeTable.MODEL == variableId) {
            setCard((com.telsalix.app_bxy_common.model.MyCardModel.MyCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable MyCardModel.MyCard Card) {
        // No observer is registered and onFieldChange always returns false, so edits inside the
        // card appear only after setCard is called again or the binding is invalidated.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.MODEL);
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
            // Copying and zeroing the flags together under the lock means a setCard during this
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.MyCardModel.MyCard card = mCard;
        java.lang.String cardBindImage = null;
        java.lang.String cardBankName = null;
        java.lang.String cardBankNum = null;
        int titleViewDefImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves the icon, bank name and number null, and those nulls are
                // still passed to the views below.
                if (card != null) {
                    // read card.icon
                    cardBindImage = card.getIcon();
                    // read card.bankName
                    cardBankName = card.getBankName();
                    // read card.bankNum
                    cardBankNum = card.getBankNum();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {

                // read @mipmap/ic_back
                titleViewDefImage = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string goes to PPImageView.bindImage together with fixed values for its
            // remaining parameters.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.cardIcon, cardBindImage, 0, false, 0, false);
            TextViewBindingAdapter.setText(this.bankNameView, cardBankName);
            TextViewBindingAdapter.setText(this.mboundView5, cardBankNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on a full invalidation: the back icon and a fixed title, with all other title
            // bar options null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewDefImage, "银行卡", null, false, null, null, null, null, null, null);
        }
    }
}
