/*
 * Maps six views of a notice screen into a fixed array, hands five of them to the superclass
 * constructor, and keeps the LinearLayout root itself. viewIdMap pairs each view id with its array
 * slot, mapBindings fills the array, and the constructor picks views out by index. No variable is
 * bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test the
 * dirty mask.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeNoticeBindingImpl extends FragmentHomeFamilyGloryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags= -1L;

  static {
    // Slots start at 1 because mapBindings reserves index 0 for the root view.
    viewIdMap.put(R.id.bar_back, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.bar_add, 3);
    viewIdMap.put(R.id.refresh, 4);
    viewIdMap.put(R.id.recycler_view, 5);
    includes = null;
  }

  public HomeNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View includedLayout) {
    // 6 is the array size: the root plus the five ids registered above.
    this(bindingComponent, includedLayout, ViewDataBinding.mapBindings(bindingComponent, includedLayout, 6, includes, viewIdMap));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
    // Every variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public HomeNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow viewIdMap: 3 is bar_add, 1 is bar_back, 5 is recycler_view, 4 is refresh and
    // 2 is tvTitle. Changing a slot there without changing it here hands the wrong view to the
    // superclass.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // The root comes from slot 0 and is kept only by this class rather than passed upward.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
