/*
 * Fills the order detail screen from an OrderDetailModel.Detail. Setting the detail or
 * invalidating the binding marks a dirty bit and asks for a rebind; executeBindings later reads
 * every detail field once, formats the derived texts and pushes them into the views. The dirty
 * flag word is the state shared between the setters and the binding pass, and the methods read and
 * write it only under the instance lock. The constructors map the inflated views into a 35-slot
 * array, hand the id-bearing views to the base class, and keep the remaining views as extra
 * fields.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.zendador.R;
import com.zendador.fragment.manager.version.detail.OrderDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zendador.BR;
import order.state.OrderStateUtil;

public class FragmentManagerOrderDetailBindingImpl extends FragmentManagerOrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, so slots 17 to 34 hold these
        // views. The constructor casts each slot back to its view type, so a slot number here and
        // the matching cast must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 17);
        sViewsWithIds.put(R.id.btnBook, 18);
        sViewsWithIds.put(R.id.llPayEvidence, 19);
        sViewsWithIds.put(R.id.rcy, 20);
        sViewsWithIds.put(R.id.tvRemake, 21);
        sViewsWithIds.put(R.id.llOrderId, 22);
        sViewsWithIds.put(R.id.tvOrderIdCopy, 23);
        sViewsWithIds.put(R.id.llCreateTime, 24);
        sViewsWithIds.put(R.id.llSureTime, 25);
        sViewsWithIds.put(R.id.llUpEvidenceTime, 26);
        sViewsWithIds.put(R.id.llSendTime, 27);
        sViewsWithIds.put(R.id.llCarNum, 28);
        sViewsWithIds.put(R.id.tvCarIdCopy, 29);
        sViewsWithIds.put(R.id.bottom_linear, 30);
        sViewsWithIds.put(R.id.btnCancle, 31);
        sViewsWithIds.put(R.id.btnKF, 32);
        sViewsWithIds.put(R.id.btnRePlaceOrder, 33);
        sViewsWithIds.put(R.id.btnUpEvidence, 34);
    }
    // Dirty bits: 0x1 = detail changed, 0x2 = full rebind (also binds the title)
    public long mDirtyFlags = -1L;
    /**
     * The layout root sits in slot 0. The extra TextViews below take slots 5 to 16 and are written
     * only by executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView orderNumText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView sureTimeText;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView deliveryTimeText;
    @NonNull
    public final TextView carNumText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView paymentRemarkText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView areaNameText;

    public FragmentManagerOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the array mapBindings returns, one past the highest slot used (34).
        // Adding a view at a new slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentManagerOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after lookup, and setRootTag then ties the root view to
        // this binding.
        this.photoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText = (TextView) bindings[10];
        this.orderIdText.setTag(null);
        this.orderNumText = (TextView) bindings[11];
        this.orderNumText.setTag(null);
        this.createTimeText = (TextView) bindings[12];
        this.createTimeText.setTag(null);
        this.sureTimeText = (TextView) bindings[13];
        this.sureTimeText.setTag(null);
        this.payTimeText = (TextView) bindings[14];
        this.payTimeText.setTag(null);
        this.deliveryTimeText = (TextView) bindings[15];
        this.deliveryTimeText.setTag(null);
        this.carNumText = (TextView) bindings[16];
        this.carNumText.setTag(null);
        this.productNameText = (TextView) bindings[5];
        this.productNameText.setTag(null);
        this.paymentRemarkText = (TextView) bindings[6];
        this.paymentRemarkText.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.mobileText = (TextView) bindings[8];
        this.mobileText.setTag(null);
        this.areaNameText = (TextView) bindings[9];
        this.areaNameText.setTag(null);
        this.titleView.setTag(null);
        this.versionNameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks a full rebind at once, so the first binding pass fills every view even if
        // setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than OR, so a pending 0x1 bit is dropped. That
                // loses nothing, because the detail block runs for either bit, and 0x2 also
                // redraws the title.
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
        // Only the detail variable is accepted. Any other id leaves state untouched and returns
        // false, telling the caller this layout does not declare it.
        if (BR.detail == variableId) {
            setDetail((OrderDetailModel.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable OrderDetailModel.Detail Detail) {
        // The field is written before the lock is taken to set the bit. A pass that later sees the
        // 0x1 bit under the same lock therefore also sees the new value.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        // Requests a rebind instead of binding at once, so several setDetail calls before the next
        // pass collapse into one executeBindings run.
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
            // The flags are read and cleared in one locked step. A setDetail arriving during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailModel.Detail detail = this.mDetail;
        // Every field read stays null when detail is null, and those nulls reach the views
        // unchanged. The concatenated and formatted values are still built in that case.
        Object detailNum = null;
        String detailOrderNo = null;
        String detailPhoto = null;
        String detailVersionName = null;
        String detailPaymentRemark = null;
        String detailName = null;
        String detailMobile = null;
        String detailProductName = null;
        String detailAreaName = null;
        String numWithUnit = null;
        String statusInfo = null;
        String logisticsInfo = null;
        String createTimeString = null;
        String confirmTimeString = null;
        String deliveryTimeString = null;
        String payTimeString = null;

        // Both bit 0x1 (new detail) and bit 0x2 (full rebind) need every detail-derived value, so
        // a single 0x3 mask covers them.
        if ((dirtyFlags & 0x3L) != 0) {
            Long detailCreateTime = null;
            String detailStatus = null;
            String detailLogisticsNumber = null;
            String detailLogisticsName = null;
            Long detailConfirmTime = null;
            Long detailDeliveryTime = null;
            Long detailPayTime = null;

            // When detail is null, all reads below are skipped. For example, numWithUnit then
            // becomes the text null followed by the fixed suffix, and logisticsInfo becomes
            // nullnull. Each timestamp is unboxed to 0 and formatted as the epoch instant in the
            // device time zone, which also happens for a single null time on a non-null detail. A
            // num of 3 gives 3 followed by the suffix.
            if (detail != null) {
                // read detail.num
                detailNum = detail.getNum();
                // read detail.orderNo
                detailOrderNo = detail.getOrderNo();
                // read detail.createTime
                detailCreateTime = detail.getCreateTime();
                // read detail.status
                detailStatus = detail.getStatus();
                // read detail.photo
                detailPhoto = detail.getPhoto();
                // read detail.versionName
                detailVersionName = detail.getVersionName();
                // read detail.logisticsNumber
                detailLogisticsNumber = detail.getLogisticsNumber();
                // read detail.logisticsName
                detailLogisticsName = detail.getLogisticsName();
                // read detail.paymentRemark
                detailPaymentRemark = detail.getPaymentRemark();
                // read detail.confirmTime
                detailConfirmTime = detail.getConfirmTime();
                // read detail.name
                detailName = detail.getName();
                // read detail.mobile
                detailMobile = detail.getMobile();
                // read detail.deliveryTime
                detailDeliveryTime = detail.getDeliveryTime();
                // read detail.payTime
                detailPayTime = detail.getPayTime();
                // read detail.areaName
                detailAreaName = detail.getAreaName();
                // read detail.productName
                detailProductName = detail.getProductName();
            }

            // read detail.num + "\u5957"
            numWithUnit = (detailNum) + ("\u5957");
            // read OrderStateUtil.getInfoByName(detail.status)
            statusInfo = OrderStateUtil.getInfoByName(detailStatus);
            // read detail.logisticsName + detail.logisticsNumber
            logisticsInfo = (detailLogisticsName) + (detailLogisticsNumber);
            // read TimeUtils.millis2String(safeUnbox(detail.createTime), "yyyy-MM-dd HH:mm:ss")
            createTimeString = TimeUtils.millis2String(safeUnbox(detailCreateTime), "yyyy-MM-dd HH:mm:ss");
            // read TimeUtils.millis2String(safeUnbox(detail.confirmTime), "yyyy-MM-dd HH:mm:ss")
            confirmTimeString = TimeUtils.millis2String(safeUnbox(detailConfirmTime), "yyyy-MM-dd HH:mm:ss");
            // read TimeUtils.millis2String(safeUnbox(detail.deliveryTime), "yyyy-MM-dd HH:mm:ss")
            deliveryTimeString = TimeUtils.millis2String(safeUnbox(detailDeliveryTime), "yyyy-MM-dd HH:mm:ss");
            // read TimeUtils.millis2String(safeUnbox(detail.payTime), "yyyy-MM-dd HH:mm:ss")
            payTimeString = TimeUtils.millis2String(safeUnbox(detailPayTime), "yyyy-MM-dd HH:mm:ss");
        }
        // All values are computed first and then written, so each view listed below is set once
        // per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the photo string to photoView through PPImageView's binding method, which
            // defines the meaning of the numeric and boolean arguments.
            PPImageView.bindImage(this.photoView, detailPhoto, 0, false, 10, false);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes with the same detail leave the views as they are.
            TextViewBindingAdapter.setText(this.orderIdText, detailOrderNo);
            TextViewBindingAdapter.setText(this.orderNumText, numWithUnit);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            TextViewBindingAdapter.setText(this.sureTimeText, confirmTimeString);
            TextViewBindingAdapter.setText(this.payTimeText, payTimeString);
            TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTimeString);
            // Shows the logistics name and number joined with no separator; for example, name AB
            // and number 123 give AB123.
            TextViewBindingAdapter.setText(this.carNumText, logisticsInfo);
            TextViewBindingAdapter.setText(this.productNameText, detailProductName);
            TextViewBindingAdapter.setText(this.paymentRemarkText, detailPaymentRemark);
            TextViewBindingAdapter.setText(this.nameText, detailName);
            TextViewBindingAdapter.setText(this.mobileText, detailMobile);
            TextViewBindingAdapter.setText(this.areaNameText, detailAreaName);
            TextViewBindingAdapter.setText(this.versionNameText, detailVersionName);
            // Shows whatever OrderStateUtil maps the raw status to, not the status itself.
            TextViewBindingAdapter.setText(this.statusText, statusInfo);
        }
        // The title never depends on detail, so it is bound only on a full rebind (0x2) and not
        // when only the detail changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "订单详情", null, false, null, null, null, null, null, null);
        }
    }
}
