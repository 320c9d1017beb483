/*
 * Shows one OrderModel on an order detail screen. It copies the order's texts and image into
 * views, formats its counts, price and timestamps, and hides each optional row whose time is null
 * or whose text is empty. setOrderModel, or setVariable with the orderModel id, sets bit 1 of
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 2. executeBindings then takes
 * and clears these bits under the object's lock and runs every model-derived step when either bit
 * is set. The title bar is bound only on bit 2, so replacing the model alone leaves it untouched.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendador.BR;
import app.util.BindingAdapters;
import app.util.NumberFormatKt;
import app.util.ToolsKt;

import com.zendador.R;
import com.zendador.model.OrderModel;
import com.zendador.model.OrderStateEnum;
import com.telsalix.app_bxy_common.widget.TitleView;

@SuppressWarnings("all")
public class OrderDetailBinding extends FragmentOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 33 to 47 are filled by layout id through this table, and mapBindings fills the
        // lower slots, 0 to 32, from the layout itself; that makes the 48 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_one_text, 33);
        sViewsWithIds.put(R.id.image_card, 34);
        sViewsWithIds.put(R.id.number_linear, 35);
        sViewsWithIds.put(R.id.number_tip, 36);
        sViewsWithIds.put(R.id.money_linear, 37);
        sViewsWithIds.put(R.id.money_tip, 38);
        sViewsWithIds.put(R.id.order_relative, 39);
        sViewsWithIds.put(R.id.order_copy, 40);
        sViewsWithIds.put(R.id.order_submit_relative, 41);
        sViewsWithIds.put(R.id.logistics_linear, 42);
        sViewsWithIds.put(R.id.logistics_copy, 43);
        sViewsWithIds.put(R.id.address_tip, 44);
        sViewsWithIds.put(R.id.bottom_linear, 45);
        sViewsWithIds.put(R.id.bottom_one_text, 46);
        sViewsWithIds.put(R.id.bottom_two_text, 47);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView applyRefundText;
    @NonNull
    public final TextView logisticsText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView orderNoText;
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation. The starting value of -1
     * sets every bit, so hasPendingBindings is true before the first pass, and the constructor
     * then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly. A wrong
        // index either throws ClassCastException here or wires a view to the wrong field. Views
        // declared in this class, such as orderNoText and rootLayout, are taken from their slots
        // afterwards.
        super(bindingComponent, root, 0, (LinearLayout) bindings[31], (TextView) bindings[32], (TextView) bindings[44], (TitleView) bindings[1], (LinearLayout) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (TextView) bindings[33], (TextView) bindings[4], (CardView) bindings[34], (ImageView) bindings[5], (TextView) bindings[43], (RelativeLayout) bindings[25], (LinearLayout) bindings[42], (LinearLayout) bindings[37], (TextView) bindings[9], (TextView) bindings[38], (TextView) bindings[7], (RelativeLayout) bindings[27], (LinearLayout) bindings[35], (TextView) bindings[8], (TextView) bindings[36], (TextView) bindings[40], (RelativeLayout) bindings[39], (RelativeLayout) bindings[41], (TextView) bindings[12], (TextView) bindings[14], (RelativeLayout) bindings[13], (RelativeLayout) bindings[29], (TextView) bindings[30], (TextView) bindings[20], (RelativeLayout) bindings[19], (TextView) bindings[22], (RelativeLayout) bindings[21], (TextView) bindings[18], (TextView) bindings[16], (RelativeLayout) bindings[17], (RelativeLayout) bindings[15], (TextView) bindings[24], (RelativeLayout) bindings[23], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[6]);
        this.linearLayoutA.setTag(null);
        this.textViewB.setTag(null);
        this.titleView.setTag(null);
        this.textViewP2.setTag(null);
        this.imageView.setTag(null);
        this.relativeLayoutM.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoText = (TextView) bindings[11];
        this.orderNoText.setTag(null);
        this.logisticsText = (TextView) bindings[26];
        this.logisticsText.setTag(null);
        this.nameText = (TextView) bindings[28];
        this.nameText.setTag(null);
        this.applyRefundText = (TextView) bindings[3];
        this.applyRefundText.setTag(null);
        this.textViewP.setTag(null);
        this.textViewR.setTag(null);
        this.relativeLayoutS.setTag(null);
        this.textViewU.setTag(null);
        this.textViewZ.setTag(null);
        this.textViewA.setTag(null);
        this.relativeLayoutB.setTag(null);
        this.relativeLayoutC.setTag(null);
        this.textViewD.setTag(null);
        this.textViewJ.setTag(null);
        this.relativeLayoutL.setTag(null);
        this.textViewI2.setTag(null);
        this.relativeLayoutK.setTag(null);
        this.textViewM.setTag(null);
        this.textViewG2.setTag(null);
        this.relativeLayoutN.setTag(null);
        this.relativeLayoutH.setTag(null);
        this.textViewE.setTag(null);
        this.relativeLayoutF.setTag(null);
        this.textViewO.setTag(null);
        this.textViewI.setTag(null);
        this.textViewQ2.setTag("Bold");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long createTime;
        // Copying and resetting the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost. createTime gets a
        // value here so that it is still defined when the model is null.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            createTime = 0L;
            this.mDirtyFlags = 0;
        }
        OrderModel orderModel = this.orderModel;
        double totalPrice = 0.0;
        // Bits 1 and 2 both call for recomputing every model-derived value. With neither bit set,
        // every local below keeps its default, and the view updates at the end are skipped as
        // well.
        long modelDirtyFlags = dirtyFlags & 3L;
        java.lang.Long deliveryTime = null;
        java.lang.Long payTime = null;
        java.lang.Long endPrintTime = null;
        java.lang.Long refundTime = null;
        java.lang.Long startPrintTime = null;
        java.lang.Long applyRefundTime = null;
        boolean deliveryTimeNull = false;
        boolean startPrintTimeNull = false;
        boolean startPrintTimeNotNull = false;
        boolean endPrintTimeNull = false;
        boolean refundTimeNull = false;
        boolean payTimeNull = false;
        boolean applyRefundTimeNull = false;
        java.lang.String versionName = null;
        java.lang.String mobile = null;
        java.lang.String tips = null;
        java.lang.String strCount = null;
        java.lang.String strOrderStatus = null;
        java.lang.String strCreateTime = null;
        java.lang.String areaName = null;
        java.lang.String applyRefundTimeStr = null;
        java.lang.String strPrice = null;
        java.lang.String name = null;
        java.lang.String orderNo = null;
        java.lang.String photo = null;
        java.lang.String logisticsInfo = null;
        java.lang.String productName = null;
        int endPrintTimeVisibility = 0;
        int refundTimeVisibility = 0;
        int payTimeVisibility = 0;
        int mobileVisibility = 0;
        int deliveryTimeVisibility = 0;
        int applyRefundTimeVisibility = 0;
        int nameVisibility = 0;
        int areaVisibility = 0;
        int logisticsVisibility = 0;
        int electronicVersionVisibility = 0;

        if (modelDirtyFlags != 0) {
            java.lang.String logisticsNumber = null;
            int num = 0;
            int allBooks = 0;
            java.lang.String logisticsName = null;
            OrderStateEnum orderStatusEnum = null;
            boolean showElectronicVersion = false;
            // With a null model, each string and boxed time stays null and the counts, price and
            // flag stay 0 or false. Every time row is then hidden, and its text is formatted from
            // 0.
            if (orderModel != null) {
                orderNo = orderModel.getOrderNo();
                startPrintTime = orderModel.getStartPrintTime();
                versionName = orderModel.getVersionName();
                endPrintTime = orderModel.getEndPrintTime();
                refundTime = orderModel.getRefundTime();
                showElectronicVersion = orderModel.isShowElectronicVersion();
                payTime = orderModel.getPayTime();
                areaName = orderModel.getAreaName();
                orderStatusEnum = orderModel.getOrderStatusEnum();
                num = orderModel.getNum();
                createTime = orderModel.getCreateTime();
                photo = orderModel.getPhoto();
                allBooks = orderModel.getAllBooks();
                totalPrice = orderModel.getTotalPrice();
                logisticsNumber = orderModel.getLogisticsNumber();
                logisticsName = orderModel.getLogisticsName();
                applyRefundTime = orderModel.getApplyRefundTime();
                name = orderModel.getName();
                applyRefundTimeStr = orderModel.getApplyRefundTimeStr();
                mobile = orderModel.getMobile();
                deliveryTime = orderModel.getDeliveryTime();
                tips = orderModel.getTips();
                productName = orderModel.getProductName();
            }
            // These null checks on the boxed times decide two things: whether a row is visible,
            // and whether 0 replaces the value when formatting, so formatting never unboxes a null
            // Long.
            startPrintTimeNull = startPrintTime == null;
            startPrintTimeNotNull = startPrintTime != null;
            endPrintTimeNull = endPrintTime == null;
            refundTimeNull = refundTime == null;
            boolean hideElectronicVersion = !showElectronicVersion;
            payTimeNull = payTime == null;
            // Area, logistics number, name and mobile go through isEmptyText instead of a plain
            // null check, and each result hides only its own row.
            boolean areaNameEmpty = ToolsKt.isEmptyText(areaName);
            // formatGrouped receives 0 as its second argument for the two counts and 2 for the
            // price.
            java.lang.String numText = NumberFormatKt.formatGrouped(num, 0);
            strCreateTime = ToolsKt.formatDateWithPattern(createTime, "yyyy-MM-dd HH:mm:ss");
            java.lang.String allBooksText = NumberFormatKt.formatGrouped(allBooks, 0);
            java.lang.String priceText = NumberFormatKt.formatGrouped(totalPrice, 2);
            boolean logisticsNumberEmpty = ToolsKt.isEmptyText(logisticsNumber);
            // Java string concatenation writes a null operand as the word null, so a null
            // logistics name with the number 123 gives null123. The text is set even when the
            // logistics row is hidden, because that row depends only on the number being empty.
            logisticsInfo = logisticsName + logisticsNumber;
            applyRefundTimeNull = applyRefundTime == null;
            boolean nameEmpty = ToolsKt.isEmptyText(name);
            boolean mobileEmpty = ToolsKt.isEmptyText(mobile);
            deliveryTimeNull = deliveryTime == null;
            // Each condition in this run sets one of a pair of bits in the local flag copy to
            // record which branch was taken. For example, 524288 marks a null start-print time and
            // 262144 a non-null one.
            if ((dirtyFlags & 3L) != 0) {
                if (startPrintTimeNull) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (startPrintTimeNotNull) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (endPrintTimeNull) {
                    dirtyFlags |= 8388608L;
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 4194304L;
                    dirtyFlags |= 1073741824L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (refundTimeNull) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 67108864L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hideElectronicVersion) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (payTimeNull) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 17179869184L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (areaNameEmpty) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (logisticsNumberEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (applyRefundTimeNull) {
                    dirtyFlags |= 536870912L;
                    dirtyFlags |= 137438953472L;
                } else {
                    dirtyFlags |= 268435456L;
                    dirtyFlags |= 68719476736L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (nameEmpty) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (mobileEmpty) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (deliveryTimeNull) {
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 4294967296L;
                }
            }
            // A null status enum leaves the status text null; otherwise the text comes from
            // getInfo.
            strOrderStatus = orderStatusEnum != null ? orderStatusEnum.getInfo() : null;
            // Each optional row follows one rule: GONE when its source is null or empty, VISIBLE
            // otherwise. The electronic version row inverts hideElectronicVersion, so it shows
            // only when isShowElectronicVersion returned true.
            endPrintTimeVisibility = endPrintTimeNull ? View.GONE : View.VISIBLE;
            refundTimeVisibility = refundTimeNull ? View.GONE : View.VISIBLE;
            electronicVersionVisibility = hideElectronicVersion ? View.GONE : View.VISIBLE;
            payTimeVisibility = payTimeNull ? View.GONE : View.VISIBLE;
            areaVisibility = areaNameEmpty ? View.GONE : View.VISIBLE;
            // The count text is numText, a fixed character, allBooksText and a second fixed
            // character. With num 3 and allBooks 12, and formatGrouped returning 3 and 12, it
            // reads 3, the first character, 12, then the second character.
            java.lang.String numSets = numText + "\u5957";
            // The price text is a fixed leading character followed by formatGrouped of totalPrice.
            strPrice = "\uffe5" + priceText;
            logisticsVisibility = logisticsNumberEmpty ? View.GONE : View.VISIBLE;
            applyRefundTimeVisibility = applyRefundTimeNull ? View.GONE : View.VISIBLE;
            nameVisibility = nameEmpty ? View.GONE : View.VISIBLE;
            mobileVisibility = mobileEmpty ? View.GONE : View.VISIBLE;
            deliveryTimeVisibility = deliveryTimeNull ? View.GONE : View.VISIBLE;
            java.lang.String numSetsAndBooks = numSets + allBooksText;
            strCount = numSetsAndBooks + "\u518c";
        }
        // The back icon is chosen only on a full invalidation and stays 0 otherwise. That 0 is
        // never used, because the title bar is bound under the same bit-2 test.
        int backIcon = (dirtyFlags & 2L) != 0 ? R.mipmap.ic_back : 0;
        long timesDirtyFlags = dirtyFlags & 3L;
        java.lang.String strRefundTime = null;
        java.lang.String strPrintStartTime = null;
        java.lang.String strApplyRefundTime = null;
        java.lang.String strPrintEndTime = null;
        java.lang.String strDeliveryTime = null;
        java.lang.String strPayTime = null;
        int startPrintVisibility = 0;
        // This block runs under the same mask as the model block, so the null flags computed there
        // are valid here. Any row whose time falls back to 0 is hidden by that same flag.
        if (timesDirtyFlags != 0) {
            // a missing time is formatted as 0
            long refundTimeValue = refundTimeNull ? 0L : refundTime;
            long startPrintTimeValue = startPrintTimeNull ? 0L : startPrintTime;
            // printing has started but not finished yet
            boolean printing = startPrintTimeNotNull && endPrintTimeNull;
            long applyRefundTimeValue = applyRefundTimeNull ? 0L : applyRefundTime;
            long endPrintTimeValue = endPrintTimeNull ? 0L : endPrintTime;
            long deliveryTimeValue = deliveryTimeNull ? 0L : deliveryTime;
            long payTimeValue = payTimeNull ? 0L : payTime;
            if (timesDirtyFlags != 0) {
                // As in the model block, one of a pair of bits records the branch taken.
                if (printing) {
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            }
            strRefundTime = ToolsKt.formatDateWithPattern(refundTimeValue, "yyyy-MM-dd HH:mm:ss");
            strPrintStartTime = ToolsKt.formatDateWithPattern(startPrintTimeValue, "yyyy-MM-dd HH:mm:ss");
            // The start-print row shows only between start and end. An order that has both started
            // and finished printing hides it, while the end-print row, which needs only a non-null
            // end time, becomes visible.
            startPrintVisibility = printing ? View.VISIBLE : View.GONE;
            strApplyRefundTime = ToolsKt.formatDateWithPattern(applyRefundTimeValue, "yyyy-MM-dd HH:mm:ss");
            strPrintEndTime = ToolsKt.formatDateWithPattern(endPrintTimeValue, "yyyy-MM-dd HH:mm:ss");
            strDeliveryTime = ToolsKt.formatDateWithPattern(deliveryTimeValue, "yyyy-MM-dd HH:mm:ss");
            strPayTime = ToolsKt.formatDateWithPattern(payTimeValue, "yyyy-MM-dd HH:mm:ss");
        }
        // All model-derived views are written together under bits 1 and 2, so a model change
        // rewrites every text, image and visibility even when only one field differs.
        if ((dirtyFlags & 3L) != 0) {
            this.linearLayoutA.setVisibility(areaVisibility);
            TextViewBindingAdapter.setText(this.textViewB, areaName);
            this.textViewP2.setVisibility(electronicVersionVisibility);
            BindingAdapters.loadImage(this.imageView, photo, R.mipmap.icon_pl2);
            this.relativeLayoutM.setVisibility(logisticsVisibility);
            TextViewBindingAdapter.setText(this.orderNoText, orderNo);
            TextViewBindingAdapter.setText(this.logisticsText, logisticsInfo);
            TextViewBindingAdapter.setText(this.nameText, name);
            // applyRefundText takes the model's own applyRefundTimeStr, while textViewG2 below
            // shows applyRefundTime formatted in this method; the two values come from separate
            // getters.
            TextViewBindingAdapter.setText(this.applyRefundText, applyRefundTimeStr);
            TextViewBindingAdapter.setText(this.textViewP, strPrice);
            TextViewBindingAdapter.setText(this.textViewR, productName);
            this.relativeLayoutS.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.textViewU, strCount);
            TextViewBindingAdapter.setText(this.textViewZ, strCreateTime);
            TextViewBindingAdapter.setText(this.textViewA, strPayTime);
            this.relativeLayoutB.setVisibility(payTimeVisibility);
            this.relativeLayoutC.setVisibility(mobileVisibility);
            TextViewBindingAdapter.setText(this.textViewD, mobile);
            TextViewBindingAdapter.setText(this.textViewJ, strPrintStartTime);
            this.relativeLayoutL.setVisibility(startPrintVisibility);
            TextViewBindingAdapter.setText(this.textViewI2, strPrintEndTime);
            this.relativeLayoutK.setVisibility(endPrintTimeVisibility);
            TextViewBindingAdapter.setText(this.textViewM, strRefundTime);
            TextViewBindingAdapter.setText(this.textViewG2, strApplyRefundTime);
            this.relativeLayoutN.setVisibility(refundTimeVisibility);
            this.relativeLayoutH.setVisibility(applyRefundTimeVisibility);
            TextViewBindingAdapter.setText(this.textViewE, strDeliveryTime);
            this.relativeLayoutF.setVisibility(deliveryTimeVisibility);
            TextViewBindingAdapter.setText(this.textViewO, strOrderStatus);
            TextViewBindingAdapter.setText(this.textViewI, tips);
            TextViewBindingAdapter.setText(this.textViewQ2, versionName);
        }
        // The constructor triggers a full invalidation, so the title bar is bound on the first
        // pass. The call passes the back icon and a fixed title string, with the remaining
        // arguments null or false.
        if ((dirtyFlags & 2L) != 0) {
            TitleView.bindViews(this.titleView, backIcon, "\u8ba2\u5355\u8be6\u60c5", null, false, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads the flags under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrderModel(@Nullable OrderModel orderModel) {
        this.orderModel = orderModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderModel == variableId) {
            setOrderModel((OrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
