/*
 * Binds order-confirmation data into the views held by FragmentOrderSubmitBinding: an address, a
 * quantity and a unit price. Each setter sets its own dirty bit (address 0x1, quantity 0x2, price
 * 0x4) and schedules a rebind, while invalidateAll sets the full-refresh bit 0x8. executeBindings
 * takes and clears the bits under the lock and recomputes only the values whose inputs changed. It
 * uses mask 0x9 for the address texts and visibility, 0xe for the total, 0xa for the quantity
 * text, 0xc for the unit price and 0x8 alone for the title bar. A derived local bit, 0x40, marks a
 * present address so its detailed text is read only then.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendador.BR;
import app.util.NumberFormatKt;
import app.util.ToolsKt;

import com.zendador.R;
import com.zendador.model.AddressModel;
import com.zendador.model.PriceModel;
import com.zendador.view.NumberView;
import com.telsalix.app_bxy_common.widget.TitleView;

public class OrderConfirmBindingImpl extends FragmentOrderSubmitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 15 are found by id. Slots 0 to 6 are found by binding tag, and the
        // constructor resets the tags of those seven views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_card_view, 7);
        sViewsWithIds.put(R.id.address_tip, 8);
        sViewsWithIds.put(R.id.header_right_image, 9);
        sViewsWithIds.put(R.id.all_money_tip, 10);
        sViewsWithIds.put(R.id.single_money_tip, 11);
        sViewsWithIds.put(R.id.number_tip, 12);
        sViewsWithIds.put(R.id.number_relative, 13);
        sViewsWithIds.put(R.id.number_view, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public OrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked; the casts must stay in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TitleView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (NumberView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (AppCompatButton) bindings[15]
            );
        // Unlike the other tagged views, priceText is left with the string tag "Bold" instead of
        // null.
        this.priceText.setTag("Bold");
        this.addressText.setTag(null);
        this.titleView.setTag(null);
        this.noteText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Scheduled last, once rootLayout is assigned and all tags are reset.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone. Every mask tested in executeBindings includes
                // 0x8, so each view is rewritten.
                mDirtyFlags = 0x8L;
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
        // Returns true for the address, quantity and price ids only; a value of the wrong type
        // fails at its cast.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((AddressModel) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((Integer) variable);
        }
        else if (BR.price == variableId) {
            setPrice((PriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressModel Address) {
        // An address change affects only the address text and the name-and-mobile line.
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable Integer Quantity) {
        // A quantity change feeds both the quantity text and the total.
        this.quantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable PriceModel Price) {
        // A price change feeds both the unit price text and the total.
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quantityNumber = 0;
        java.lang.String hintTextPriceModelPriceFormatGroupedValue = null;
        java.lang.String addressTextPriceFormatGroupedQuantityAnd2DecimalPlaces = null;
        java.lang.String addressTextQuantityJavaLangStrings = null;
        double priceModelPrice = 0.0;
        AddressModel Address = this.address;
        java.lang.String addressName = null;
        java.lang.String addressInfoStrGetTabNameTabName = null;
        PriceModel Price = this.price;
        boolean isAddressNull = false;
        java.lang.String priceTextAddressJavaLangStringAddressName = null;
        java.lang.Integer Quantity = this.quantity;
        java.lang.String addressMobile = null;
        java.lang.String priceTextAddressJavaLangStringDefault = null;

        int addressComVisibility = 0;
        int titleViewBackResid = 0;

        // Runs when the address changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            if(Address != null) {
                // read Address.name
                addressName = Address.getName();
                // read Address.mobile
                addressMobile = Address.getMobile();
            }
                // isAddressNull comes from ToolsKt.isNull, not from the null check above, and
                // chooses between the two address displays.
                isAddressNull = ToolsKt.isNull(Address);
            if((dirtyFlags & 0x9L) != 0) {
                // Sets bit 0x40 on the local copy only when isAddressNull is false; the
                // detailed-address read below tests it.
                if(isAddressNull) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read Address.name + "  " + Address.mobile
            priceTextAddressJavaLangStringAddressName = (addressName) + ("  ");
            // 8 is View.GONE and 0 is View.VISIBLE, so the name-and-mobile line hides when
            // isAddressNull is true.
            addressComVisibility = isAddressNull ? 8 : 0;
            priceTextAddressJavaLangStringAddressName = priceTextAddressJavaLangStringAddressName + addressMobile;
        }
        // The total depends on both quantity and price, so it is recomputed when either changes or
        // on a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            // The quantity text is rebuilt only for a quantity change or a full refresh. A null
            // quantity is concatenated as the text null before the suffix literal.
            if ((dirtyFlags & 0xaL) != 0) {
                // read Quantity + "套"
                addressTextQuantityJavaLangStrings = (Quantity) + ("套");
            }
            // safeUnbox turns a null quantity into 0, so the total becomes 0 whatever the price
            // is.
            quantityNumber = ViewDataBinding.safeUnbox(Quantity);
            // A null price leaves priceModelPrice at 0.0.
            if(Price != null) {
                // read Price.price
                priceModelPrice = Price.getPrice();
            }
                // For example, quantity 3 and price 12.5 pass 37.5 to formatGrouped with 2 decimal
                // places, and the result gets the ￥ prefix.
                addressTextPriceFormatGroupedQuantityAnd2DecimalPlaces = "￥" + NumberFormatKt.formatGrouped(((quantityNumber) * (priceModelPrice)), 2);
            if ((dirtyFlags & 0xcL) != 0) {
                // The unit price string is built only for a price change or a full refresh.
                hintTextPriceModelPriceFormatGroupedValue = "￥" + NumberFormatKt.formatGrouped(priceModelPrice, 2);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            titleViewBackResid = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // the detailed address is only read when the address is present
        if ((dirtyFlags & 0x40L) != 0) {
            if(Address != null) {
                addressInfoStrGetTabNameTabName = Address.getAddressInfoStr();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // When isAddressNull is false but Address is null, this yields null rather than the
            // literal.
            priceTextAddressJavaLangStringDefault = isAddressNull ? "添加地址" : addressInfoStrGetTabNameTabName;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // priceText receives the detailed address or the literal, and noteText receives the
            // name-and-mobile line and its visibility.
            TextViewBindingAdapter.setText(this.priceText, priceTextAddressJavaLangStringDefault);
            this.noteText.setVisibility(addressComVisibility);
            TextViewBindingAdapter.setText(this.noteText, priceTextAddressJavaLangStringAddressName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // addressText shows the total amount, not an address.
            TextViewBindingAdapter.setText(this.addressText, addressTextPriceFormatGroupedQuantityAnd2DecimalPlaces);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title literal and the back icon are applied only on a full refresh.
            TitleView.bindViews(this.titleView, titleViewBackResid, ("提交订单"), null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // totalText shows the quantity with its suffix, not the total amount.
            TextViewBindingAdapter.setText(this.totalText, addressTextQuantityJavaLangStrings);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // hintText shows the unit price.
            TextViewBindingAdapter.setText(this.hintText, hintTextPriceModelPriceFormatGroupedValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
