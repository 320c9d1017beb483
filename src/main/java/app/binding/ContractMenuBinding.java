/*
 * Binds a layout whose root LinearLayout holds an included head layout plus nine views found by
 * id, and passes them all to the BallSideViewBinding constructor. It holds no variables of its
 * own. Its work is keeping the included head binding in step: invalidation, pending checks,
 * lifecycle owner and binding passes are all forwarded to head. Bit 0x1 of mDirtyFlags records
 * that head reported a whole-binding change, and bit 0x2 is the full-invalidation bit set at
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;

import com.telsalix.app_bxy_common.R;

public class ContractMenuBinding extends BallSideViewBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include at root index 0 is placed in slot 1, which the second constructor casts to
    // ViewBallSideHeadBinding.
    sIncludes.setIncludes(0, new String[] {"view_ball_side_head"}, new int[] {1}, new int[] {R.layout.view_ball_side_head});
    // Maps view ids to slots 2 through 10. Each index must match the cast applied to that slot in
    // the second constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conJWH, 2);
    sViewsWithIds.put(R.id.ll, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.btnGoOpen, 6);
    sViewsWithIds.put(R.id.rcyMenuLists, 7);
    sViewsWithIds.put(R.id.llBottom, 8);
    sViewsWithIds.put(R.id.tvContract, 9);
    sViewsWithIds.put(R.id.tvTime, 10);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public ContractMenuBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 11 slots: the root at 0, the included head at 1, and the id-mapped views at 2 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ContractMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the included head be observed as local field 0, which is the
    // only case onFieldChange handles. Arguments follow the superclass parameter order, not slot
    // order.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (ViewBallSideHeadBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Registers head as a contained binding so that it is treated as part of this binding.
    this.setContainedBinding(this.head);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts with every bit set until invalidateAll at the end of the constructor replaces it with
   * 0x2.
   */
  public long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Head is invalidated as well, so a full refresh covers the included views too.
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included head counts as pending for this binding.
    if (head.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any id even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    head.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeHead((ViewBallSideHeadBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeHead(ViewBallSideHeadBinding head, int fieldId) {
    // Only a whole-binding change marks this binding dirty; any other field id returns false and
    // triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before head runs, and head's own dirty state decides what it
      // updates.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(head);
  }
}
