package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.PriceModel;
import com.zendador.model.ProductDetailModel;
import com.zendador.view.NumberView;

/**
 * Typed handle on the views and the three bindable variables of pop_staff_pay_layout. Any variable
 * may be null; the binding then falls back to zeros and nulls.
 */
public abstract class PopStaffPayLayoutBinding extends ViewDataBinding {
  @e.n0_2
  public final TextView allMoneyTipText;

  @e.n0_2
  public final CardView bookCoverCard;

  @e.n0_2
  public final TextView bookMoneyContentText;

  @e.n0_2
  public final TextView bookMoneyText;

  @e.n0_2
  public final TextView bookMoneyTipText;

  @e.n0_2
  public final TextView bookNumberText;

  @e.n0_2
  public final TextView bookNumberTipText;

  @e.n0_2
  public final TextView bookSetText;

  @e.n0_2
  public final NumberView numberView;

  @e.n0_2
  public final TextView pageCountText;

  @e.n0_2
  public final AppCompatButton sureButton;

  @e.n0_2
  public final TextView titleText;

  @e.n0_2
  public final TextView totalBookCountText;

  @e.n0_2
  public final TextView totalMoneyText;

  /**
   * The layout reads this field. Change it through setProductDetail so the views rebind; assigning
   * the field alone leaves them stale.
   */
  @Bindable
  public ProductDetailModel mProductDetail;

  @Bindable
  public PriceModel mPriceModel;

  @Bindable
  public Integer mQuantity;

  /**
   * Parameter order differs from field order. The subclass passes views by position, so the two
   * must change together.
   */
  public PopStaffPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalBookCountText, TextView totalMoneyText, TextView allMoneyTipText,
      CardView bookCoverCard, TextView bookMoneyContentText, TextView bookMoneyText,
      TextView bookMoneyTipText, TextView bookSetText, TextView bookNumberText,
      TextView bookNumberTipText, TextView pageCountText, TextView titleText,
      NumberView numberView, AppCompatButton sureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMoneyTipText = allMoneyTipText;
    this.bookCoverCard = bookCoverCard;
    this.bookMoneyContentText = bookMoneyContentText;
    this.bookMoneyText = bookMoneyText;
    this.bookMoneyTipText = bookMoneyTipText;
    this.bookNumberText = bookNumberText;
    this.bookNumberTipText = bookNumberTipText;
    this.bookSetText = bookSetText;
    this.numberView = numberView;
    this.pageCountText = pageCountText;
    this.sureButton = sureButton;
    this.titleText = titleText;
    this.totalBookCountText = totalBookCountText;
    this.totalMoneyText = totalMoneyText;
  }

  /**
   * Each setter only marks its own part dirty. The views update on the next rebind pass, and
   * executePendingBindings forces that pass at once.
   */
  public abstract void setProductDetail(@e.p0_2 ProductDetailModel productDetail);

  @e.p0_2
  public ProductDetailModel getProductDetail() {
    return mProductDetail;
  }

  public abstract void setPriceModel(@e.p0_2 PriceModel priceModel);

  @e.p0_2
  public PriceModel getPriceModel() {
    return mPriceModel;
  }

  /**
   * Null is accepted and counts as zero in the computed totals.
   */
  public abstract void setQuantity(@e.p0_2 Integer quantity);

  @e.p0_2
  public Integer getQuantity() {
    return mQuantity;
  }

  @e.n0_2
  public static PopStaffPayLayoutBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static PopStaffPayLayoutBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static PopStaffPayLayoutBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    // All inflate overloads end here with the same layout id.
    return ViewDataBinding.<PopStaffPayLayoutBinding>inflateInternal(inflater, R.layout.pop_staff_pay_layout, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static PopStaffPayLayoutBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return ViewDataBinding.<PopStaffPayLayoutBinding>inflateInternal(inflater, R.layout.pop_staff_pay_layout, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from pop_staff_pay_layout.
   */
  public static PopStaffPayLayoutBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStaffPayLayoutBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    return (PopStaffPayLayoutBinding)bind(component, view, R.layout.pop_staff_pay_layout);
  }
}
