/*
 * Wires the fragment_warn_create layout's five views into the base binding and shows the pay info
 * of an EvrotraModel variable in contentView. setVariable sends the evrotraModel id to
 * setEvrotraModel, which stores the model, raises bit 0x1, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags under the lock and rewrites contentView when
 * the bit is set. Because invalidateAll raises the same bit, the text is also written once after
 * construction, when no model is set yet.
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

/** Binding of fragment_warn_create: its views are found by id. */
public class FragmentWarnCreateBindingImpl extends FragmentWarnCreateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.contentView, 3);
    sViewsWithIds.put(R.id.recordList, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
  }
  private long mDirtyFlags = -1;

  public FragmentWarnCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots, one past the highest index 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentWarnCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    if (BR.evrotraModel == variableId) {
      // The cast throws ClassCastException for any other object type, and other ids return false.
      setEvrotraModel((com.telsalix.app_bxy_common.model.evrotra.EvrotraModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setEvrotraModel(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraModel evrotraModel) {
    this.mEvrotraModel = evrotraModel;
    synchronized(this) {
      // OR keeps a bit already pending from invalidateAll; both lead to the same rewrite.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.evrotraModel);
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
      // A null model gives null text, so clearing the variable empties the view instead of leaving
      // the old pay info. Since onFieldChange watches nothing, a later change inside the same
      // model shows only after another setEvrotraModel or invalidateAll.
      TextViewBindingAdapter.setText(contentView, mEvrotraModel != null ? mEvrotraModel.getPayInfo() : null);
    }
  }
}
