/*
 * Connects one card layout to a RecordsItem and shows the icon view only when the record's lock
 * value is 1. A caller sets the record through setVariable or setRecord, which sets a dirty bit
 * and asks for a rebind. The data-binding framework later calls executeBindings, which takes and
 * clears the dirty bits under the object's lock and then applies the visibility. mDirtyFlags is
 * the state shared by the setter and the binding pass, so every read and write of it happens
 * inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.RecordsItem;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class GenealogyBranchItemBindingImpl extends GenealogyBranchItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout view ids to slots in the bindings array that mapBindings fills. The constructor
    // passes slot 3 as the first TextView argument, slot 2 as the second and slot 4 as the third.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.sbu_title, 3);
    sViewsWithIds.put(R.id.tv1, 4);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any binding pass runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final CardView mboundView0;

  public GenealogyBranchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root card at 0, the image view at 1 and the three id-mapped text views at 2
    // to 4.
    this(bindingComponent, root, mapBindings(bindingComponent,  root, 5, sIncludes, sViewsWithIds));
  }

  public GenealogyBranchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // Clears the tags the binding used to find these views once they are stored.
    this.iconView.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending record bit is dropped. 0x2 still passes the 0x3 mask
      // in executeBindings, so the next pass reapplies visibility from whatever record is current.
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
    if (BR.item == variableId) {
      setRecord((RecordsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable RecordsItem record) {
    this.mRecord = record;
    synchronized(this) {
      // Bit 0x1 lies inside the 0x3 mask, so the next executeBindings reapplies the icon
      // visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered because the constructor passes a local field count of 0,
    // so every change notification returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a setRecord that arrives during the
      // pass sets fresh bits for another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxRecordIsLock = 0;
    RecordsItem record = mRecord;
    java.lang.Integer isLock = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (record != null) {
          // read record.isLock
          isLock = record.isLock();
        }


        // read ViewDataBinding.safeUnbox(record.isLock)
        androidxDatabindingViewDataBindingSafeUnboxRecordIsLock = ViewDataBinding.safeUnbox(isLock);
        if ((dirtyFlags & 0x3L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxRecordIsLock == 1) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: isLock 1 gives VISIBLE, while 0, 2 or null gives GONE.
      this.iconView.setVisibility(
androidxDatabindingViewDataBindingSafeUnboxRecordIsLock == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
      flag mapping end*/
}
