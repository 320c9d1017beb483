/*
 * Concrete binding for a layout with a root LinearLayout, a TitleView and a MyWebView, whose only
 * binding work is to set up the title bar. The two-argument constructor maps the layout's views
 * into a three-slot array and passes the title and web view to the VoteActivityBinding
 * constructor. It then clears view tags and marks the binding dirty. executeBindings reads and
 * clears the dirty flags under a lock, and when bit 0x1 is set it configures the title bar with a
 * back icon and fixed text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class WebViewBinding extends VoteActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The web view is found by its id and stored in slot 2 of the bindings array that the
    // constructor reads.
    sViewsWithIds.put(R.id.web, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TitleView) bindings[1], (MyWebView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Tags used to locate these views during mapping are cleared once the views are held in
    // fields.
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
    boolean variableSet = true;
      // Reports true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count passed up is 0), so a field change never asks
    // for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and reset under the same lock as invalidateAll, so a flag set
    // after this point triggers a later rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int TitleViewImageRes0 = 0;
    if ((dirtyFlags & 0x1L) != 0) {
        TitleViewImageRes0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, TitleViewImageRes0, "投票", null, false, null, null, null, null, null, null);
    }
  }
}
