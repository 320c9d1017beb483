/*
 * Sets the fixed title bar of the member management list screen and nothing else: there are no
 * variables and no observed fields. invalidateAll raises bit 0x1. When executeBindings finds that
 * bit, it writes the back icon, a centre text and a right text to the title view. Calls made
 * without a new invalidation find the flags clear and change nothing.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMemberManageListBindingImpl extends FragmentMemberManageListBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  
  public static final SparseIntArray sViewsWithIds;

  static {
    // The refresh layout and recycler view are found by id at slots 2 and 3; slot 0 is the root
    // layout and slot 1 is the title view, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public FragmentMemberManageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four is the size of the bindings array, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentMemberManageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TitleView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored, yet every id still returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int titleViewLeftImageId = 0;
    String titleViewCenterText = null;
    String titleViewRightText = null;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
        titleViewLeftImageId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        // Both texts are fixed literals, so every rebind writes the same values.
        titleViewCenterText = "编委会成员管理";
        titleViewRightText = "添加";
    }
    if ((dirtyFlags & 0x1L) != 0) {

        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftImageId, titleViewCenterText, null, false, titleViewRightText, null, null, null, null, null);
    }
  }
}
