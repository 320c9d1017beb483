/*
 * Turns the product detail, price model and quantity of the staff payment pop-up into its texts
 * and cover image. Each setter stores its value, ORs its own bit into mDirtyFlags under the lock,
 * notifies listeners and asks for a rebind. executeBindings then snapshots and clears the flags
 * and recomputes only what depends on the bits that are set: 0x1 productDetail, 0x2 priceModel,
 * 0x4 quantity and 0x8 full rebind. Totals combine two inputs, so their masks include both; the
 * money total, for example, depends on price and quantity. Null inputs fall back to 0, 0.0 or null
 * instead of failing.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendador.BR;
import app.util.BindingAdapters;
import app.util.NumberFormatKt;

import com.zendador.R;
import com.zendador.model.MessageProductDetailModel;
import com.zendador.model.PriceModel;
import com.zendador.model.ProductDetailModel;
import com.zendador.model.ProductModel;

public class PopStaffPayLayoutBindingImpl extends PopStaffPayLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 15 are found by id, including the all-money tip and the confirm button; slots 0
    // to 8 come from tagged views and are untagged in the constructor.
    sViewsWithIds.put(R.id.book_cover_card, 9);
    sViewsWithIds.put(R.id.book_number_tip_text, 10);
    sViewsWithIds.put(R.id.number_view, 11);
    sViewsWithIds.put(R.id.book_money_tip_text, 12);
    sViewsWithIds.put(R.id.book_money_content_text, 13);
    sViewsWithIds.put(R.id.book_all_money_tip_text, 14);
    sViewsWithIds.put(R.id.sure_text, 15);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Cover image at slot 1, filled by BindingAdapters.loadImage.
   */
  @NonNull
  public final android.widget.ImageView mboundView1;
  // bits: 0x1 productDetail, 0x2 priceModel, 0x4 quantity, 0x8 invalidateAll
  public long mDirtyFlags = -1L;

  public PopStaffPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots, for indexes 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public PopStaffPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means onFieldChange always returns false. Edits inside a model
    // object are therefore not seen until its setter or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.zendador.view.NumberView) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        );
    this.totalBookCountText.setTag(null);
    this.totalMoneyText.setTag(null);
    this.bookMoneyText.setTag(null);
    this.bookNumberText.setTag(null);
    this.bookSetText.setTag(null);
    this.pageCountText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // titleText receives the string tag Bold instead of null, unlike the other tagged views.
    this.titleText.setTag("Bold");
    setRootTag(root);
    // The first pass runs with 0x8, which every mask below includes, so all bound views are filled
    // even before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed; 0x8 alone is enough because each mask tests it.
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
    boolean variableSet = true;
    if (BR.model == variableId) {
      // The product detail is bound under the id BR.model, and setProductDetail notifies under
      // that same id.
      setProductDetail((ProductDetailModel) variable);
    }
    else if (BR.priceModel == variableId) {
      setPriceModel((PriceModel) variable);
    }
    else if (BR.quantity == variableId) {
      setQuantity((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProductDetail(@Nullable ProductDetailModel ProductDetail) {
    this.mProductDetail = ProductDetail;
    synchronized(this) {
      // Each setter ORs only its own bit, so several setters called before one rebind are all
      // handled in a single executeBindings pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setPriceModel(@Nullable PriceModel PriceModel) {
    this.mPriceModel = PriceModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.priceModel);
    super.requestRebind();
  }
  @Override
  public void setQuantity(@Nullable Integer Quantity) {
    this.mQuantity = Quantity;
    synchronized(this) {
      // Bit 0x4 falls inside both the book mask 0xd and the price mask 0xe, so a quantity change
      // rebuilds both totals.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.quantity);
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
      // Copies and clears the flags under the lock. A setter that runs after this point sets its
      // bit again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductDetailModel productDetail = mProductDetail;
    PriceModel priceModel = mPriceModel;
    Integer quantity = mQuantity;
    // productDetail or quantity changed
    long bookDirty = dirtyFlags & 0xdL;
    // productDetail changed
    long productDetailDirty = dirtyFlags & 0x9L;
    int productModelBookNum;
    String bookSetString;
    String productModelTitle;
    String pageCountString;
    String bookNumberString;
    String productModelPhoto;

    // bookDirty includes quantity because the total volume count multiplies the per-set count by
    // the quantity. The per-set count is therefore re-read even when only the quantity changed.
    if (bookDirty != 0) {
      MessageProductDetailModel messageProductDetailModel;
      if (productDetail != null) {
        messageProductDetailModel = productDetail.getMessageProductDetailModel();
      } else {
        messageProductDetailModel = null;
      }
      ProductModel productModel;
      // Any link in the chain from productDetail to the message model to the product model may be
      // null, and any null gives a book count of 0.
      if (messageProductDetailModel != null) {
        productModel = messageProductDetailModel.getProductModel();
      } else {
        productModel = null;
      }
      if (productModel != null) {
        productModelBookNum = productModel.getBookNum();
      } else {
        productModelBookNum = 0;
      }
      // The per-set texts depend only on the product, so they are built only when 0x1 or 0x8 is
      // set. After a pure quantity change they stay null and are not written.
      if (productDetailDirty != 0) {
        bookNumberString = "册数：" + productModelBookNum;
        bookSetString = "本谱书一套" + productModelBookNum + "册";
      } else {
        bookNumberString = null;
        bookSetString = null;
      }
      if (productDetailDirty != 0) {
        int productModelPageNumber;
        if (productModel != null) {
          productModelPhoto = productModel.getPhoto();
          productModelPageNumber = productModel.getPageNumber();
          productModelTitle = productModel.getTitle();
        } else {
          productModelTitle = null;
          productModelPhoto = null;
          productModelPageNumber = 0;
        }
        // Example: 120 pages gives 总页数：120, and a missing product gives 总页数：0.
        pageCountString = "总页数：" + productModelPageNumber;
      } else {
        productModelTitle = null;
        pageCountString = null;
        productModelPhoto = null;
      }
    } else {
      productModelTitle = null;
      bookNumberString = null;
      bookSetString = null;
      pageCountString = null;
      productModelPhoto = null;
      productModelBookNum = 0;
    }

    // priceModel or quantity changed
    long priceDirty = dirtyFlags & 0xeL;
    double priceModelPrice;
    String bookMoneyString;
    // priceDirty includes quantity, so the money total below is recomputed when only the quantity
    // changes.
    if (priceDirty != 0) {
      if (priceModel != null) {
        priceModelPrice = priceModel.getPrice();
      } else {
        priceModelPrice = 0.0;
      }
      // The single price depends only on priceModel, hence the narrower 0xa mask; a missing model
      // passes 0.0 to formatFixed.
      bookMoneyString = (dirtyFlags & 0xaL) != 0 ? "￥" + NumberFormatKt.formatFixed(priceModelPrice, 2) : null;
    } else {
      bookMoneyString = null;
      priceModelPrice = 0.0;
    }

    String totalMoneyString;
    String totalBookCountString;
    // 0xf is the union of every bit, so this block runs on any change; the inner checks decide
    // which total is actually rebuilt.
    if ((dirtyFlags & 0xfL) != 0) {
      String totalSetString;
      if (bookDirty != 0) {
        // A null quantity is concatenated as the text null here, while safeUnbox below turns it
        // into 0 for the arithmetic.
        totalSetString = "总计：" + quantity + "套";
      } else {
        totalSetString = null;
      }
      int quantityValue = ViewDataBinding.safeUnbox(quantity);
      // Example: a price of 12.5 and a quantity of 3 pass 37.5 to formatFixed with 2.
      totalMoneyString = priceDirty != 0 ? "￥" + NumberFormatKt.formatFixed(priceModelPrice * quantityValue, 2) : null;
      if (bookDirty != 0) {
        // Example: 4 volumes per set and a quantity of 3 give 总计：3套12册.
        totalBookCountString = totalSetString + productModelBookNum * quantityValue + "册";
      } else {
        totalBookCountString = null;
      }
    } else {
      totalMoneyString = null;
      totalBookCountString = null;
    }

    // The placeholder is used only when productDetailDirty is set, the same condition that guards
    // loadImage.
    int coverPlaceholder = productDetailDirty != 0 ? R.mipmap.ic_pay_book_empty : 0;
    if (bookDirty != 0) {
      // Each setText call is guarded by the same mask that built its string, so a view is never
      // overwritten with a null that only comes from a skipped branch.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBookCountText, totalBookCountString);
    }
    if (priceDirty != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneyString);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookMoneyText, bookMoneyString);
    }
    if (productDetailDirty != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookSetText, bookSetString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookNumberText, bookNumberString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCountText, pageCountString);
      BindingAdapters.loadImage(this.mboundView1, productModelPhoto, coverPlaceholder);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productModelTitle);
    }
  }
}
