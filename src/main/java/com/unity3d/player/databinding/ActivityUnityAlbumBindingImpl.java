/*
 * Implements the album binding. The constructor maps the layout into three slots: root, tagged
 * title bar and the recycler view found by id. It then calls invalidateAll, which sets the
 * full-refresh bit and requests a rebind. executeBindings clears the flags under the lock and,
 * only when that bit is set, sets up the title bar with a white back icon, a fixed title and white
 * text.
 */
package com.unity3d.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.player.BR;
import com.unity3d.player.R;

public class ActivityUnityAlbumBindingImpl extends ActivityUnityAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view has an id but no expression, so it is located by id into slot 2; slot 1 is
    // the title bar, found by its binding tag.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 1 (0x2) is the full-refresh bit. It is the only bit executeBindings tests, and
   * invalidateAll sets it.
   */
  private long mDirtyFlags = -1L;

  public ActivityUnityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityUnityAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the binding tag that mapBindings used to find the title bar.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // showNext is the only variable known here; any other id returns false.
    if (BR.showNext == variableId) {
      setShowNext((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowNext(@Nullable Boolean ShowNext) {
    this.mShowNext = ShowNext;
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
      // Zeroing inside the lock makes each requested refresh run at most once per pass.
      mDirtyFlags = 0;
    }
    int backDrawableRes = 0;

    if ((dirtyFlags & 0x2L) != 0) {
          backDrawableRes = com.telsalix.app_bxy_common.R.mipmap.icon_back_white;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The title text is a fixed Chinese string and the colour comes from R.color.white through
      // the title view's resources. Nothing here depends on mShowNext.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.title, backDrawableRes, "选择图片", null, false, null, null, null, null, getColorFromResource(title, R.color.white), null);
    }
  }
}
