/*
 * Fills one order list item from an OrderModel. setOrder stores the model, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll, run by the constructor, sets bit 0x4. executeBindings
 * takes and clears the flags. If either bit is set, it reads the order's fields, formats the
 * counts and total price, and writes the image, price, product name, count, status and version
 * name into their views. The version name variable is stored but not read during binding; the
 * shown name comes from the order.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendador.BR;

import com.zendador.R;
import com.zendador.model.OrderModel;
import com.zendador.model.OrderStateEnum;

public class OrderItemBindingImpl extends OrderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slots 7 to 14 are found by id; slots 0 to 6 are found by binding tags, for 15 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 7);
        sViewsWithIds.put(R.id.number_linear, 8);
        sViewsWithIds.put(R.id.number_tip, 9);
        sViewsWithIds.put(R.id.money_linear, 10);
        sViewsWithIds.put(R.id.money_tip, 11);
        sViewsWithIds.put(R.id.one_button, 12);
        sViewsWithIds.put(R.id.two_button, 13);
        sViewsWithIds.put(R.id.logistics_card_view, 14);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * 0 observed fields, so onFieldChange has nothing to handle; each slot is cast to the view
     * type the superclass parameter expects.
     */
    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.ivProductPhoto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvCount.setTag(null);
        this.tvStatus.setTag(null);
        // Unlike the other views, this one's tag is set to the fixed value "Bold" rather than
        // cleared, so code reading the tag finds that value.
        this.tvVersionName.setTag("Bold");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; the 0x5 mask in executeBindings covers it
                // together with the order bit.
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts BR.order and BR.versionName and returns false for any other id; a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((OrderModel) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionName(@Nullable String versionName) {
        this.mVersionName = versionName;
    }
    @Override
    public void setOrder(@Nullable OrderModel order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock so changes made during the pass stay
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderModel order = mOrder;
        int numInt = 0;
        java.lang.String ivProductPhotoString = null;
        java.lang.String orderNumString = null;
        OrderStateEnum orderOrderStatusEnum = null;
        double orderTotalPriceDouble0D = 0.0;
        java.lang.String orderEnumGetInfoString = null;
        java.lang.String orderTotalPriceString = null;
        int orderAllBooks0Int = 0;
        java.lang.String orderAllBooksString = null;
        java.lang.String orderProductNameString = null;
        java.lang.String orderVersionNameString = null;
        java.lang.String priceText = null;
        java.lang.String countText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null order the locals keep their defaults (counts 0, total 0.0, null
                // strings and status), and these still pass through the formatters below.
                if (order != null) {
                    numInt = order.getNum();
                    ivProductPhotoString = order.getProductPhoto();
                    orderAllBooks0Int = order.getAllBooks();
                    orderTotalPriceDouble0D = order.getTotalPrice();
                    orderVersionNameString = order.getVersionName();
                    orderProductNameString = order.getProductName();
                    orderOrderStatusEnum = order.getOrderStatusEnum();
                }
                orderNumString = app.util.ToolsKt.formatThousands(numInt);
                orderAllBooksString = app.util.ToolsKt.formatThousands(orderAllBooks0Int);
                orderTotalPriceString = app.util.NumberFormatKt.formatGrouped(orderTotalPriceDouble0D, 2);
                // A null status leaves the status text null.
                if (orderOrderStatusEnum != null) {
                    orderEnumGetInfoString = orderOrderStatusEnum.getInfo();
                }
                // priceText puts the currency sign before the total, formatted by formatGrouped
                // with 2 as its second argument; countText joins the formatted num, a fixed unit
                // string, the formatted allBooks and a second unit string.
                priceText = "￥" + orderTotalPriceString;
                countText = orderNumString + "套" + orderAllBooksString + "册";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The photo string goes to the image loader even when it is null.
            app.util.BindingAdapters.loadImageNoPlaceholder(this.ivProductPhoto, ivProductPhotoString);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvProductName, orderProductNameString);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            TextViewBindingAdapter.setText(this.tvStatus, orderEnumGetInfoString);
            TextViewBindingAdapter.setText(this.tvVersionName, orderVersionNameString);
        }
    }

}
