/*
 * Wires the fragment_shixi layout's list, title bar and two texts into the base binding. There are
 * no variables: setVariable refuses every id. So only invalidateAll, called at the end of
 * construction, sets the single dirty bit that executeBindings acts on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

/** Binding of fragment_shixi: its views are found by id; the title bar is bound to its fixed title. */
public class FragmentShixiBindingImpl extends FragmentShixiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the slot in the mapBindings array, read back in this order by the private
    // constructor: 1 the list, 2 the title bar, 3 and 4 the texts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.leftText, 3);
    sViewsWithIds.put(R.id.rightText, 4);
  }
  /**
   * All bits are set at first, so hasPendingBindings reports true until the first pass.
   */
  private long mDirtyFlags = -1;

  public FragmentShixiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, one past index 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentShixiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock; a concurrent invalidateAll sets the bit again and is
      // handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // the title bar's fixed back icon and title
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, com.telsalix.app_bxy_common.R.mipmap.ic_back, "世系管理", null, false, null, null, null, null, null, null);
    }
  }
}
