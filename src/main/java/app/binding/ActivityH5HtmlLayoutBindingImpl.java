/*
 * Concrete binding that collects the H5 html layout's views and pushes the title variable into the
 * title bar. The constructor gets its views from mapBindings: slot 0 is the root, 1 the title bar
 * and 2 the web view. It clears their tags and ends with invalidateAll. invalidateAll and setTitle
 * set bits in dirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits and, if either bit is set, calls TitleView.bindViews with the back icon
 * and the current title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_common.R;

import com.telsalix.app_bxy_common.BR;

public class ActivityH5HtmlLayoutBindingImpl extends ActivityH5HtmlLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The web view is found by id at slot 2; slots 0 and 1 come from tagged views, which is why
    // mapBindings is asked for three slots.
    sViewsWithIds.put(R.id.web_view, 2);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityH5HtmlLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityH5HtmlLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
      , (com.telsalix.app_bxy_common.widget.MyWebView) bindings[2]
      );
    // The tag the library used to find this view is cleared once the binding holds a reference to
    // it.
    this.titleBar.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, so a full rebind is requested even before any title is set; bit 0 is
        // left to setTitle.
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
      boolean variableSet = true;
        // Only BR.title is handled; any other id returns false and changes nothing. A non-String
        // value throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0 marks the title dirty, and OR-ing keeps a pending full-rebind bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
java.lang.String titleBarTitle = this.title;
int titleBarBackRes = 0;

    // Mask 0x3 covers the title bit and the full-rebind bit, so either one reapplies both icon and
    // title; e.g. after setTitle the flags are 0x1, and 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {

        titleBarBackRes = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, titleBarBackRes, titleBarTitle, null, false, null, null, null, null, null, null);
    }
  }
  // dirty flag; bit 0: title changed, bit 1: full rebind
  public  long dirtyFlags = 0xffffffffffffffffL;
}
