/*
 * Binds a genealogy search layout that has no variables, so its bindings are fixed values applied
 * only on a full invalidation. When bit 1 is set, executeBindings fills the empty-state group with
 * an image and a fixed message. It also sets up the title bar with a back icon and a title read
 * from string resources. The constructor maps sixteen slots, passes fifteen of them to the
 * superclass and triggers the first pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GenealogySearchBinding extends GenealogyListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and slots 1 and 2 (the title bar and the empty group) have no id entry, so
   * they are found by layout tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // IDs
  static {
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.tvNoSearch, 4);
    sViewsWithIds.put(R.id.history_refresh, 5);
    sViewsWithIds.put(R.id.history_recycler, 6);
    sViewsWithIds.put(R.id.card, 7);
    sViewsWithIds.put(R.id.tv1, 8);
    sViewsWithIds.put(R.id.tv2, 9);
    sViewsWithIds.put(R.id.fragment, 10);
    sViewsWithIds.put(R.id.rePopup, 11);
    sViewsWithIds.put(R.id.llPopup, 12);
    sViewsWithIds.put(R.id.tv3, 13);
    sViewsWithIds.put(R.id.tv4, 14);
    sViewsWithIds.put(R.id.imgClose, 15);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  // last dirty flags
  public long mDirtyFlags = -1L;

  public GenealogySearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 16 slots: the root, two tagged views and thirteen ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int imgId = 0;

    // image
    int imgId2 = 0;
    // Bit 1 is the only flag used, and only invalidateAll sets it; both image ids are assigned
    // together because both views are bound under that bit.
    if ((dirtyFlags & 1L) != 0) {
      imgId2 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
      imgId = com.telsalix.app_bxy_common.R.mipmap.empty_1;
    }

    // bind view
    if ((dirtyFlags & 1L) != 0) {
      // The title text is loaded through the title bar's own resources.
      com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup,imgId,"没有找到相关内容，换个词试试吧~",null,Boolean.FALSE,null);
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar,imgId2,this.titleBar.getResources().getString(R.string.genealogy_list),
          null,false,null,null,null,null,null,null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id without storing the value, so any variable is reported as
      // handled.
      return true;
  }

  public GenealogySearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the superclass's parameter order; for example, slot 7 is the card layout
    // and slot 2 the empty group.
    super(bindingComponent, root, 0, (LinearLayout) bindings[7],
        (EmptyGroup) bindings[2],
        (EditText) bindings[3],
        (FrameLayout) bindings[10],
        (RecyclerView) bindings[6],
        (SmartRefreshLayout) bindings[5],
        (ImageView) bindings[15],
        (LinearLayout) bindings[12],
        (LinearLayout) bindings[11],
        (TitleView) bindings[1],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[4]);
    // The tagged views have their lookup tags reset to null.
    this.emptyGroup.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }
}
