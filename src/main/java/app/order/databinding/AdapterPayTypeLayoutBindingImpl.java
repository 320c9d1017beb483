/*
 * Concrete binding that shows one payment option: the card is visible only while the PaymentsModel
 * is selected, and the text shows its payment name. setPayment and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if bit 0x1 or 0x2 is set, reads the model and writes both views. The constructor
 * resolves five views through mapBindings, clears their lookup tags and calls invalidateAll, so
 * the first pass writes every bound view.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendador.BR;
import com.zendador.R;
import com.zendador.model.PaymentsModel;

public class AdapterPayTypeLayoutBindingImpl extends AdapterPayTypeLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have no binding expressions and are found by id. Their indexes 3 and 4 are the
    // slots the constructor passes on as payTypeOne and payTypeTwo.
    sViewsWithIds.put(R.id.one_default_linear, 3);
    sViewsWithIds.put(R.id.one_radio, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  /**
   * Bit 0x1 marks a new payment and bit 0x2 a full invalidation. The starting value -1 has every
   * bit set, so bindings count as pending until the first pass clears them.
   */
  public long dirtyFlags = -1;

  public AdapterPayTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has five slots: 0 to 2 are the tagged root, card and name views, and 3 and 4 are
    // the id-mapped layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AdapterPayTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    this.nameText = (TextView) bindings[2];
    // Unlike the other views, nameText is not cleared but keeps the tag string "Bold", and any
    // code reading its tag sees that value.
    this.nameText.setTag("Bold");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of OR-ing, so earlier bits are replaced. 0x2 alone still passes the
      // 0x3 mask in executeBindings.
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
    // The accepted variable id is BR.payment. Any other id changes nothing and returns false.
    if (BR.payment == variableId) {
      setPayment((PaymentsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayment(@Nullable PaymentsModel Payment) {
    // Null is accepted. The next pass then leaves selected false and the name null, which hides
    // the card and empties the text.
    this.payment = Payment;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners on BR.payment are told first. requestRebind then schedules executeBindings rather
    // than running it right away.
    notifyPropertyChanged(BR.payment);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never schedules
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setPayment arriving during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean paymentSelected = false;
    PaymentsModel payment = this.payment;
    int cardViewVISIBLEGONE = 0;
    String paymentPaymentName = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: a selected model gives View.VISIBLE; an unselected or null one gives View.GONE.
        if (payment != null) {
          // read payment.selected
          paymentSelected = payment.isSelected();
          // read payment.paymentName
          paymentPaymentName = payment.getPaymentName();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(paymentSelected) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read payment.selected ? View.VISIBLE : View.GONE
        cardViewVISIBLEGONE = ((paymentSelected) ? (View.VISIBLE) : (View.GONE));
    }
    // Either bit writes both the card visibility and the name text together.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cardView.setVisibility(cardViewVISIBLEGONE);
      TextViewBindingAdapter.setText(this.nameText, paymentPaymentName);
    }
  }
}
