/*
 * Fills the payment-success screen from one OrderModel: group name, price, quantity and pay time,
 * plus a title bar set on full refresh. setOrder sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both under the lock and, for either bit, reads the order once and
 * rewrites all four text views; the title bar waits for bit 0x2. Each value starts from a default,
 * so a null order still produces a value for every text view. sureButton is held by the base class
 * but not bound here.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendador.BR;
import app.util.NumberFormatKt;
import app.util.ToolsKt;

import com.zendador.R;
import com.zendador.model.OrderModel;
import com.telsalix.app_bxy_common.widget.TitleView;

public class OrderSuccessBindingImpl extends OrderSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only sureButton, in slot 6, is found by id. Slots 0 to 5 are tagged views whose tags the
        // constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sure_text, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * These four text views are held and bound only in this class.
     */
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView payTimeText;

    public OrderSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. sureButton comes from its id slot 6 and the
        // title bar from tagged slot 1.
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            , (AppCompatButton) bindings[6]
            );
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText = (TextView) bindings[2];
        this.groupNameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.payTimeText = (TextView) bindings[5];
        this.payTimeText.setTag(null);
        setRootTag(root);
        // Scheduled after all views are assigned and their tags reset.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit; the 0x3 mask below still
                // rewrites the order views.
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
        // Only the order id is accepted. Other ids return false, and a value that is not an
        // OrderModel fails at the cast.
        if (BR.order == variableId) {
            setOrder((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderModel Order) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
        // Copies and clears the flags under the lock, so an order set during this pass is bound in
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNameTextGroupNameValue = null;
        java.lang.String payTimeTextFormatDateWithPatternOrderGetPayTimeLongUnboxedYyyymmddHhMmSs = null;
        java.lang.String quantityTextNumValue = null;
        OrderModel Order = this.order;
        java.lang.String priceTextPriceFormatGroupedOrderGetPrice2DecimalPlacesValue = null;
        java.lang.Long orderGetPayTimeOrderLong = null;
        java.lang.String priceTextPriceFormatGroupedOrderGetPrice12DecimalPlacesValue = null;
        long priceTextOrderGetPrice2 = 0;
        double priceTextOrderGetPrice = 0.0;
        int orderGetNum = 0;
        int titleViewBackResid = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order, these keep their defaults: a null name, quantity 0, price 0.0 and
            // a null pay time.
            if(Order != null) {
                // read Order.groupName
                groupNameTextGroupNameValue = Order.getGroupName();
                // read Order.num
                orderGetNum = Order.getNum();
                // read Order.price
                priceTextOrderGetPrice = Order.getPrice();
                // read Order.payTime
                orderGetPayTimeOrderLong = Order.getPayTime();
            }


                // For example, num 2 becomes the text 2, and a null order shows 0.
                quantityTextNumValue = java.lang.String.valueOf(orderGetNum);
                priceTextPriceFormatGroupedOrderGetPrice12DecimalPlacesValue = NumberFormatKt.formatGrouped(priceTextOrderGetPrice, 2);
                // Despite its name, priceTextOrderGetPrice2 holds the pay time; safeUnbox turns a
                // null Long into 0.
                priceTextOrderGetPrice2 = ViewDataBinding.safeUnbox(orderGetPayTimeOrderLong);
                // The formatted price gets the ￥ prefix, so a missing order still shows a prefixed
                // 0.0 formatted to 2 places.
                priceTextPriceFormatGroupedOrderGetPrice2DecimalPlacesValue = "￥" + priceTextPriceFormatGroupedOrderGetPrice12DecimalPlacesValue;
                // The pay time, which is 0 when missing, is formatted with the pattern yyyy-MM-dd
                // HH:mm:ss.
                payTimeTextFormatDateWithPatternOrderGetPayTimeLongUnboxedYyyymmddHhMmSs = ToolsKt.formatDateWithPattern(priceTextOrderGetPrice2, "yyyy-MM-dd HH:mm:ss");

        }
        if ((dirtyFlags & 0x2L) != 0) {
            titleViewBackResid = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title literal and the back icon are applied only on a full refresh.
            TitleView.bindViews(this.titleView, titleViewBackResid, ("支付成功"), null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts are written whenever the order changes or on a full refresh.
            TextViewBindingAdapter.setText(this.groupNameText, groupNameTextGroupNameValue);
            TextViewBindingAdapter.setText(this.priceText, priceTextPriceFormatGroupedOrderGetPrice2DecimalPlacesValue);
            TextViewBindingAdapter.setText(this.quantityText, quantityTextNumValue);
            TextViewBindingAdapter.setText(this.payTimeText, payTimeTextFormatDateWithPatternOrderGetPayTimeLongUnboxedYyyymmddHhMmSs);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
