/*
 * Binds a memory detail layout of seven views: a bar, back image, title, delete button, refresh
 * layout and list under a root LinearLayout. It accepts one variable, a MemoryDetailModel, which
 * setMemory stores without marking a dirty bit or requesting a rebind. executeBindings evaluates
 * no expressions and only clears the pending flags. The constructor hands the mapped views to the
 * superclass and triggers the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemoryDetailBinding extends MemoryEditCoverBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every non-root view is found by id; slots 1 to 6 follow the order of the puts, and slot 0 is
   * the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // IDs
  static {
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back_image_view, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.delete_button, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.recycleView, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // last dirty flags
  public long mDirtyFlags = -1L;

  public MemoryDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings report false after a pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setMemory(@Nullable MemoryDetailModel memory) {
    // Only the field changes; no flag is set, so hasPendingBindings keeps its previous answer.
    this.mMemory = memory;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value works here; it makes hasPendingBindings report pending work until the
      // next pass.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A value that is not a MemoryDetailModel fails with ClassCastException, and other ids return
    // false.
    if(CodeTable.MEMORY == variableId){
      setMemory((MemoryDetailModel) variable);
      return true;
    }
    return false;
  }

  public MemoryDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, e.g. slot 2 is the back image and slot 1 the
    // bar.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        ,(Button) bindings[4],(RecyclerView) bindings[6],
        (SmartRefreshLayout) bindings[5]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
