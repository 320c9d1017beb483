/*
 * Shows one system message in a detail fragment, using a TitleView found by id and three text
 * views with no id that are held in private fields. Two dirty bits drive executeBindings. Bit 0x2,
 * set by invalidateAll, sets up the title bar with the back icon and a fixed title. Either 0x1
 * from setSystemMsg or 0x2 refreshes the notice title, creation time and list content.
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

/** Binding of fragment_sys_msg_detail: its views are found by id. */
public class SysMsgDetailFragmentBindingImpl extends SysMsgDetailFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
  }
  /**
   * Slots 2 to 4 have no id in sViewsWithIds, so these views are held here instead of in the
   * superclass.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  private long mDirtyFlags = -1;

  public SysMsgDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5: the root, titleView at 1 and the three text views at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SysMsgDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.systemMsg == variableId) {
      setSystemMsg((com.telsalix.app_bxy_common.model.SystemMsg) variable);
      return true;
    }
    return false;
  }

  public void setSystemMsg(@Nullable com.telsalix.app_bxy_common.model.SystemMsg systemMsg) {
    this.mSystemMsg = systemMsg;
    synchronized(this) {
      // Sets only 0x1, so a new message refreshes the three text views but leaves the title bar as
      // it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.systemMsg);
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
    // The title bar is bound only on a full invalidation, such as the constructor's first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "通知详情", null, false, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with a null message all three text views get null text. With a message they get
      // its notice title, creation time and list content, in that order.
      com.telsalix.app_bxy_common.model.SystemMsg msg = mSystemMsg;
      TextViewBindingAdapter.setText(mboundView2, msg != null ? msg.getNoticeTitle() : null);
      TextViewBindingAdapter.setText(mboundView3, msg != null ? msg.getCreateTime() : null);
      TextViewBindingAdapter.setText(mboundView4, msg != null ? msg.getListContent() : null);
    }
  }
}
