/*
 * Binds a title layout whose only variable is a label string. setLabel marks bit 0x1 and requests
 * a rebind, and invalidateAll marks bit 0x2. When either bit is set, executeBindings pushes the
 * label with a fixed back icon into the TitleView. Three slots are mapped: the root, the TitleView
 * at slot 1 found by tag, and a fragment container at slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

/**
 * TitleView 布局
 */
public class FragmentTitleBinding extends FragmentFansFollowBinding {
  /**
   * No other layouts are included, so no include mapping is passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // last dirty flags
  public long mDirtyFlags = -1L;

  public FragmentTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // label
    String label = this.mLabel;
    // image
    int imgId = 0;
    // Mask 3 covers the label bit 0x1 and the full-invalidation bit 0x2, so a label change alone
    // also resupplies the back icon id.
    if ((dirtyFlags & 3L) != 0) {
      imgId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }

    // batch finished;
    if ((dirtyFlags & 3L) != 0) {
      // Every TitleView argument after the label is passed as null or false on each pass.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView,imgId,label,null,false,null,null,null,null,null,null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.LABEL);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 2 instead of ORing, which can drop a pending label bit; the label is still redrawn
      // because mask 3 includes bit 2 as well.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object object) {
    if (CodeTable.LABEL == variableId) {
      setLabel((String) object);
      return true;
    }
    // Ids other than the label return false.
    return false;
  }

  public FragmentTitleBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot 2 is the fragment container and slot 1 the TitleView, matching the superclass parameter
    // order.
    super(bindingComponent,view, 0
        ,(FrameLayout)bindings[2],(TitleView)bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
