/*
 * Concrete binding that fills the order detail views from an OrderModel: photo, product name,
 * count, package text, prices, reason text and its editable state, version label, and the
 * visibility of the content layout. Bit 0x1 of dirtyFlags marks a new order and bit 0x2 a full
 * invalidation. executeBindings takes and clears the bits under the lock, writes the title bar
 * only on 0x2, and rewrites all order-driven views on either bit. The constructor maps 24 views,
 * clears their lookup tags and calls invalidateAll, so the first pass writes both the title and
 * the order views.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendador.BR;
import com.zendador.R;
import com.zendador.model.OrderModel;
import com.telsalix.app_bxy_common.widget.BxySpinner;
import com.telsalix.app_bxy_common.widget.TitleView;
import app.util.BindingAdapters;
import app.util.NumberFormatKt;

public class FragmentOrderRefundDetailBindingImpl extends FragmentOrderRefundDetailBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 11 to 23 are found by id and the rest by their binding tags. The constructor's casts
    // depend on these exact indexes.
    sViewsWithIds.put(R.id.refund_img, 11);
    sViewsWithIds.put(R.id.refund_title, 12);
    sViewsWithIds.put(R.id.refund_describe, 13);
    sViewsWithIds.put(R.id.image_card, 14);
    sViewsWithIds.put(R.id.number_tip, 15);
    sViewsWithIds.put(R.id.money_tip, 16);
    sViewsWithIds.put(R.id.reason_tip, 17);
    sViewsWithIds.put(R.id.spinner_manager, 18);
    sViewsWithIds.put(R.id.reason_count_tip, 19);
    sViewsWithIds.put(R.id.refund_money_tip, 20);
    sViewsWithIds.put(R.id.face_tip, 21);
    sViewsWithIds.put(R.id.bottom_one_text, 22);
    sViewsWithIds.put(R.id.bottom_two_text, 23);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it.
   */
  public long dirtyFlags = -1;

  public FragmentOrderRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots 0 to 23 cover both the tagged views and the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public FragmentOrderRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must hold a view of the type it is cast to. A mismatch throws ClassCastException
    // while constructing the binding.
    super(bindingComponent, root, 0, (TitleView) bindings[1], (TextView) bindings[22],
        (TextView) bindings[23], (TextView) bindings[21], (CardView) bindings[14],
        (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[16],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[15],
        (TextView) bindings[8], (TextView) bindings[19], (TextView) bindings[17],
        (TextView) bindings[13], (ImageView) bindings[11], (TextView) bindings[9],
        (TextView) bindings[20], (EditText) bindings[10], (TextView) bindings[12],
        (BxySpinner) bindings[18], (TextView) bindings[4]);
    this.photoImage.setTag(null);
    this.priceText.setTag(null);
    this.productNameText.setTag(null);
    this.packageText.setTag(null);
    this.numberText.setTag(null);
    this.totalPriceText.setTag(null);
    this.reasonEdit.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[2];
    this.contentLayout.setTag(null);
    // Unlike the other views, versionText is not cleared but keeps the tag string "Bold".
    this.versionText.setTag("Bold");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x2 is set, and it passes both the 0x2 title check and the 0x3 order check.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The accepted id is BR.model, and setOrder announces BR.model too. Any other id changes
    // nothing and returns false.
    if (BR.model == variableId) {
      setOrder((OrderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable OrderModel Order) {
    this.order = Order;
    synchronized(this) {
      // Only 0x1 is added, so the pass this triggers rewrites the order views but leaves the title
      // bar alone.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
      // Zeroing the shared flags under the lock lets a setOrder that arrives during the pass
      // schedule its own pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OrderModel order = this.order;
    String orderReasonOfRefundDetail = null;
    String priceFormat = null;
    String orderProductName = null;
    String packageStrNum = null;
    String orderPhoto = null;
    String orderVersionName = null;
    int orderVersionNameCONTENTLayoutVIEWVISIBLEGONE = 0;
    int orderAllBooks = 0;
    int orderNum = 0;
    double orderPrice = 0.0;
    boolean orderShowRefund = false;
    boolean orderShowCanEditReason = false;
    int imageImgMipmapIcPayBookEmpty = 0;
    int titleViewTitleViewMipmapBack = 0;
    StringBuilder OrderNUMBERStrings = null;
    String strNum = null;
    String packageStr = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // A null order keeps every default: num 0, allBooks 0, price 0.0, both flags false,
        // strings null. The content layout becomes GONE and the reason edit disabled.
        if (order != null) {
          // read order.num
          orderNum = order.getNum();
          // read order.reasonOfRefundDetail
          orderReasonOfRefundDetail = order.getReasonOfRefundDetail();
          // read order.photo
          orderPhoto = order.getPhoto();
          // read order.allBooks
          orderAllBooks = order.getAllBooks();
          // read order.versionName
          orderVersionName = order.getVersionName();
          // read order.showRefundOfRefundDetail
          orderShowRefund = order.isShowRefundOfRefundDetail();
          // read order.price
          orderPrice = order.getPrice();
          // read order.showCanEditReasonOfRefundDetail
          orderShowCanEditReason = order.isShowCanEditReasonOfRefundDetail();
          // read order.productName
          orderProductName = order.getProductName();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(orderShowRefund) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

            // read String.valueOf(order.num)
            packageStrNum = "" + orderNum;
            // read order.num + "套"
            OrderNUMBERStrings = (new StringBuilder().append(orderNum).append("套"));
            // read order.showRefundOfRefundDetail ? View.VISIBLE : View.GONE
            orderVersionNameCONTENTLayoutVIEWVISIBLEGONE = ((orderShowRefund) ? (View.VISIBLE) : (View.GONE));
            // read order.price.formatGrouped(2)
            priceFormat = NumberFormatKt.formatGrouped(orderPrice, 2);
            // read order.num + "套" + order.allBooks
            strNum = (OrderNUMBERStrings).append(orderAllBooks).toString();
            // read "￥" + order.price.formatGrouped(2)
            priceFormat = (new StringBuilder().append("￥").append(priceFormat)).toString();
            // read order.num + "套" + order.allBooks + "册"
            packageStr = (strNum) + "册";
    }
    if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on bit 0x2, so a new order never resets the title bar.
            titleViewTitleViewMipmapBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            TitleView.bindViews(this.titleView, titleViewTitleViewMipmapBack, 
                  "退款", null, false, 
                  null, null, 
                  null, null, 
                  null, null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            imageImgMipmapIcPayBookEmpty = R.mipmap.ic_pay_book_empty;
            // The photo string, which may be null, is passed to BindingAdapters.loadImage together
            // with R.mipmap.ic_pay_book_empty.
            BindingAdapters.loadImage(this.photoImage, orderPhoto, imageImgMipmapIcPayBookEmpty);
            this.contentLayout.setVisibility(orderVersionNameCONTENTLayoutVIEWVISIBLEGONE);
            TextViewBindingAdapter.setText(this.priceText, priceFormat);
            TextViewBindingAdapter.setText(this.productNameText, orderProductName);
            TextViewBindingAdapter.setText(this.packageText, packageStr);
            TextViewBindingAdapter.setText(this.numberText, packageStrNum);
            TextViewBindingAdapter.setText(this.totalPriceText, priceFormat);
            // The enabled state and the text come from the same order snapshot taken above.
            this.reasonEdit.setEnabled(orderShowCanEditReason);
            TextViewBindingAdapter.setText(this.reasonEdit, orderReasonOfRefundDetail);
            TextViewBindingAdapter.setText(this.versionText, orderVersionName);
    }
  }
}
