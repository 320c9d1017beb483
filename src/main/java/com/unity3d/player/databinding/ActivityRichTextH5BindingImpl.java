/*
 * Implements the rich-text H5 binding. The constructor maps the inflated views into a three-slot
 * array and hands slots 1 and 2 to the base class as title bar and web view. It then calls
 * invalidateAll so that the first pass draws everything. setTitle and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if any are set, pushes the back icon and title into TitleView.bindViews.
 */
package com.unity3d.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.unity3d.player.BR;
import com.unity3d.player.R;

public class ActivityRichTextH5BindingImpl extends ActivityRichTextH5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The web view has an id but no binding expression, so it is found by id and put in slot 2.
    // Slot 0 is the root and slot 1 is the tagged title bar.
    sViewsWithIds.put(R.id.web_view, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0 marks a changed title and bit 1 a full refresh. Starting at -1 keeps every bit set until
   * invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ActivityRichTextH5BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityRichTextH5BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        , (com.telsalix.app_bxy_common.widget.MyWebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tags used to find the bound views during mapping, so they do not stay on
    // the views.
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 sets only the full-refresh bit, which the 0x3 mask in executeBindings also covers.
      mDirtyFlags = 2;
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
    // title is the only variable here; any other id leaves the binding unchanged and returns
    // false.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Example: after invalidateAll has left 2, a setTitle call makes the flags 3, and both bits
      // fall inside the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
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
      // Reading and zeroing the flags in one locked step means a setTitle that lands during the
      // pass sets a fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    int backDrawableRes = 0;

    if ((dirtyFlags & 0x3L) != 0) {
          backDrawableRes = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A title change and a full refresh both redraw the title bar with the ic_back icon and the
      // current title, which may be null. Every other argument is null or false.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backDrawableRes, title, null, false, null, null, null, null, null, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
