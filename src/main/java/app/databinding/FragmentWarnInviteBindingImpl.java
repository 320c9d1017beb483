/*
 * Wires the fragment_warn_invite layout's six views into the base binding and keeps two variables,
 * an item-records model and an invite code, each with its own dirty bit. setVariable dispatches by
 * id to setItemRecords (bit 0x1) or setInviteCode (bit 0x2). Each setter stores the value, sets
 * its bit, notifies observers and requests a rebind. executeBindings clears both bits under the
 * lock and rewrites hintText from the records model when bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/** Binding of fragment_warn_invite: its views are found by id. */
public class FragmentWarnInviteBindingImpl extends FragmentWarnInviteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.startText, 2);
    sViewsWithIds.put(R.id.endText, 3);
    sViewsWithIds.put(R.id.countText, 4);
    sViewsWithIds.put(R.id.actionLayout, 5);
    sViewsWithIds.put(R.id.hintText, 6);
  }
  private long mDirtyFlags = -1;

  public FragmentWarnInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots, one past the highest index 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentWarnInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both variable bits at once, so a full refresh counts as a change to each.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids are checked in turn: an id matching neither returns false, and a value of the wrong type
    // for a matching id throws ClassCastException.
    if (BR.itemRecords == variableId) {
      setItemRecords((com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel) variable);
      return true;
    }
    if (BR.inviteCode == variableId) {
      setInviteCode((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemRecords(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel itemRecords) {
    this.mItemRecords = itemRecords;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemRecords);
    super.requestRebind();
  }

  @Override
  public void setInviteCode(@Nullable String inviteCode) {
    this.mInviteCode = inviteCode;
    synchronized(this) {
      // A bit of its own lets executeBindings tell which variable changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.inviteCode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Refreshed after setItemRecords or invalidateAll; a null model yields null text, as right
      // after construction.
      TextViewBindingAdapter.setText(hintText, mItemRecords != null ? mItemRecords.getInviteContent() : null);
    }
  }
}
