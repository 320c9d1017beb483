/*
 * Binds a ManagerOrderModel.Order to its row. setOrder stores the order, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; executeBindings later reads the order, derives the status
 * text, the bracketed group title and the image, and pushes them into four views. mDirtyFlags is
 * the only state shared between the setter and executeBindings, and each read or write of it in
 * these methods is synchronized on this. A setter racing a rebind therefore either lands before
 * the snapshot or leaves its bit for the next pass. The constructor must run mapBindings first,
 * because every view field is read from the array it returns.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendador.BR;
import order.state.OrderStateUtil;

import com.zendador.R;
import com.zendador.fragment.manager.version.list.ManagerOrderModel;

public class AdapterOrderItemBindingImpl extends AdapterOrderItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is the view's slot in the bindings array. Slots 5 to 11 come from these ids,
    // while slots 0 to 4 are the tagged views that the constructor later untags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBook, 5);
    sViewsWithIds.put(R.id.tvPrice, 6);
    sViewsWithIds.put(R.id.tvTime, 7);
    sViewsWithIds.put(R.id.btnCancel, 8);
    sViewsWithIds.put(R.id.btnKF, 9);
    sViewsWithIds.put(R.id.btnBook, 10);
    sViewsWithIds.put(R.id.btnEvidence, 11);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Status label at slot 2. It has no field in the base class and is written only by
   * executeBindings.
   */
  @NonNull
  public final android.widget.TextView statusText;
  // bits: 0x1 order, 0x2 invalidateAll
  public long mDirtyFlags = -1L;

  public AdapterOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover indexes 0 to 11, the highest index mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public AdapterOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means onFieldChange always returns false. A change inside an order
    // object therefore shows only after setOrder or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (com.telsalix.lib_common.widget.PPImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slots 0 to 4 were located through their binding tags; those tags are cleared once the views
    // have been captured.
    this.mboundView0.setTag(null);
    this.productImage.setTag(null);
    this.statusText = (android.widget.TextView) bindings[2];
    this.statusText.setTag(null);
    this.groupNameText.setTag(null);
    this.productNameText.setTag(null);
    setRootTag(root);
    // Forces the first full pass, so the four bound views are filled even if setOrder is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. With 0x2 set, the 0x3 mask in executeBindings recomputes every
        // bound view whether or not an order was supplied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Flags start at -1 and then become 0x2, so a freshly built binding reports pending work
      // until its first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The order is bound under the variable id order.
    if (BR.order == variableId) {
      setOrder((ManagerOrderModel.Order) variable);
    }
    else {
      // Any other id leaves the binding untouched and reports false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrder(@Nullable ManagerOrderModel.Order Order) {
    this.mOrder = Order;
    synchronized(this) {
      // ORing bit 0x1 keeps a pending 0x2 full rebind from being lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for BR.order are notified first, and only then is a rebind requested.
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
    synchronized(this) {
      // Copies and clears the flags under the lock. A setter that runs after this point sets its
      // bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zendador.fragment.manager.version.list.ManagerOrderModel.Order order = mOrder;
    java.lang.String orderGroupName = null;
    java.lang.String orderStatus = null;
    java.lang.String orderBookTitle = null;
    java.lang.String orderProductPhoto = null;
    java.lang.String orderProductName = null;
    java.lang.String orderOrderStateUtilGetInfoByNameOrderStatus = null;

    // Mask 0x3 covers both the order bit and the full-rebind bit, so either cause recomputes all
    // four values.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null order every string stays null, and the title still becomes the two
            // brackets around the word null, because Java string concatenation renders a null
            // reference that way.
            if (order != null) {
                // read order.groupName
                orderGroupName = order.getGroupName();
                // read order.status
                orderStatus = order.getStatus();
                // read order.productPhoto
                orderProductPhoto = order.getProductPhoto();
                // read order.productName
                orderProductName = order.getProductName();
            }
            // Example: a group name of Spring gives 《Spring》.
            orderBookTitle = "《" + orderGroupName + "》";

            // statusText shows the result of OrderStateUtil.getInfoByName, not the raw status
            // value.
            orderOrderStateUtilGetInfoByNameOrderStatus = OrderStateUtil.getInfoByName(orderStatus);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // bookNameText, priceText, timeText and the four buttons are never written here, so they
        // keep their inflated state unless other code sets them.
        com.telsalix.lib_common.widget.PPImageView.bindImage(this.productImage, orderProductPhoto, 0, false, 10, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderOrderStateUtilGetInfoByNameOrderStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, orderBookTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, orderProductName);
    }
  }
}
