/*
 * Binds a card layout holding a title view and four content text views to two string variables,
 * content and title. Each setter stores its value, sets its own dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits and rewrites
 * only the views whose bit is set. The same content string goes to all four content views. The
 * constructor maps the views, clears their tags and calls invalidateAll, so the first pass writes
 * every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.BR;

public class ContentTitleBinding extends PermissionPopupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final CardView mboundView0;

  public ContentTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: slot 0 holds the root card and slots 1 to 5 hold the
    // tagged text views. No included layouts or id-only views are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ContentTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the parent constructor: slot 1 is the title view and slots 2 to 5
    // are the four content views.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.firstContentText.setTag(null);
    this.secondContentText.setTag(null);
    this.thirdContentText.setTag(null);
    this.fourthContentText.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is a bit apart from both variable bits. executeBindings tests the masks 0x5 and 0x6,
        // and both contain 0x4, so the next pass rewrites the content views and the title view.
        mDirtyFlags = 0x4L;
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
    // An unknown id returns false so the caller knows nothing was stored. A value for a known id
    // that is not a String throws ClassCastException.
    if (BR.content == variableId) {
      setContent((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.content = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Copying and clearing the flags under the same lock the setters use means a setter that
      // runs during the pass marks work for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String content = this.content;
        String title = this.title;
    // Example: after setContent alone, dirtyFlags is 0x1, so 0x5 matches and 0x6 does not, and the
    // title view keeps its text.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstContentText, content);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondContentText, content);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdContentText, content);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthContentText, content);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Content
      flag 1 (0x2L): Title
    flag mapping end*/
}
