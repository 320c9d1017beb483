/*
 * Declares the views of the staff payment pop-up, together with three bindable inputs: the product
 * detail, the price model and the quantity. The views are the cover card, the title, the page and
 * volume counts, the unit price, the quantity picker, the totals and the confirm button. Callers
 * set the inputs through the abstract setters, and the subclass turns them into text; the getters
 * only return whatever was last stored. Construction and lookup go through the static inflate and
 * bind methods, all keyed to R.layout.pop_staff_pay_layout.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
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

public abstract class PopStaffPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allMoneyTipText;

  @NonNull
  public final CardView bookCoverCard;

  @NonNull
  public final TextView bookMoneyContentText;

  @NonNull
  public final TextView bookMoneyText;

  @NonNull
  public final TextView bookMoneyTipText;

  @NonNull
  public final TextView bookNumberText;

  @NonNull
  public final TextView bookNumberTipText;

  @NonNull
  public final TextView bookSetText;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final TextView pageCountText;

  @NonNull
  public final AppCompatButton sureButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalBookCountText;

  @NonNull
  public final TextView totalMoneyText;

  /**
   * Source of the title, the cover, the page count and the per-set volume count, which are read
   * through getMessageProductDetailModel and then getProductModel.
   */
  @Bindable
  public ProductDetailModel mProductDetail;

  /**
   * Supplies the unit price, which is shown alone and is also multiplied by mQuantity for the
   * money total.
   */
  @Bindable
  public PriceModel mPriceModel;

  /**
   * Boxed, so it may be null. It drives both the set total and the money total.
   */
  @Bindable
  public Integer mQuantity;

  /**
   * The parameter order differs from the field order and starts with totalBookCountText and
   * totalMoneyText. The subclass passes bindings slots in this parameter order, so reordering here
   * without changing those casts wires the wrong TextView to a field.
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
   * Implementations store the value, flag it dirty and request a rebind, so the views change only
   * on the next executeBindings.
   */
  public abstract void setProductDetail(@Nullable ProductDetailModel productDetail);

  @Nullable
  public ProductDetailModel getProductDetail() {
    return mProductDetail;
  }

  /**
   * Same contract as setProductDetail, applied to the price.
   */
  public abstract void setPriceModel(@Nullable PriceModel priceModel);

  @Nullable
  public PriceModel getPriceModel() {
    return mPriceModel;
  }

  /**
   * Same contract again; the annotation allows a null quantity.
   */
  public abstract void setQuantity(@Nullable Integer quantity);

  @Nullable
  public Integer getQuantity() {
    return mQuantity;
  }

  @NonNull
  public static PopStaffPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopStaffPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStaffPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends in inflateInternal with this layout id.
    return ViewDataBinding.<PopStaffPayLayoutBinding>inflateInternal(inflater, R.layout.pop_staff_pay_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopStaffPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopStaffPayLayoutBinding>inflateInternal(inflater, R.layout.pop_staff_pay_layout, null, false, component);
  }

  public static PopStaffPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStaffPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library associates with view and this layout id.
    return (PopStaffPayLayoutBinding)bind(component, view, R.layout.pop_staff_pay_layout);
  }
}
