/*
 * Fills the order list screen's title bar once per full rebind. invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings then passes a fixed back icon, the caption 我的订单 and a
 * search icon to TitleView.bindViews. No data variables exist, so after construction 0x1 is the
 * only bit these methods ever set. The refresh layout and the list are only located here; nothing
 * writes to them.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 is the tagged title bar.
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // bit 0x1: full rebind requested by invalidateAll
  public long mDirtyFlags = -1L;

  public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, for indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    // Only the title bar and the root were located by tag, so only their tags are cleared.
    this.titleView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Without this call the title bar stays unbound, because nothing else in this class sets bit
    // 0x1.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing, since this binding has no variable fields or
      // setters.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int titleViewSearchIcon = 0;
    java.lang.String titleViewContent = null;
    int titleViewBackIcon = 0;

    // When bit 0x1 is clear, the locals stay 0 and null and the second check skips bindViews, so
    // those defaults are never used.
    if ((dirtyFlags & 0x1L) != 0) {
      titleViewSearchIcon = com.telsalix.app_bxy_common.R.mipmap.icon_search_black;
      titleViewContent = "我的订单";
      titleViewBackIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The null and false arguments are passed unchanged to bindViews on every full rebind.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewBackIcon, titleViewContent, null, false, null, titleViewSearchIcon, null, null, null, null);
    }
  }
}
