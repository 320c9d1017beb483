/*
 * Concrete binding for a LinearLayout holding a TitleView and a WebView, filling the fields of
 * H5ActivityBinding. Its only expression is a constant back icon passed to TitleView.bindViews.
 * The single dirty bit is therefore set only by invalidateAll, and each pass either binds that
 * icon or does nothing. The constructor maps three views, clears the tags on the root and title
 * view, and invalidates so the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public class TitleWebBinding extends H5ActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the WebView is found by id. The title view carries a binding tag and takes slot 1, and
    // the root takes slot 0.
    sViewsWithIds.put(R.id.web_view, 2);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public TitleWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TitleWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the TitleView and slot 2 the WebView, matching the order of the parent
    // constructor.
    super(bindingComponent, root, 0
        , (TitleView) bindings[1]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
          // tint stays 0 only when the bit is clear, and then the bindViews call is skipped too,
          // so 0 is never passed.
          int tint = 0;

    if ((dirtyFlags & 0x1L) != 0) {
      tint = R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Only the icon argument is set; every other argument is null or false. What bindViews does
      // with those is up to TitleView.
      TitleView.bindViews(titleView, tint, null, null, false, null, null, null, null, null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
