/*
 * Binds the report layout from one variable, name, whose dirty bit 0x1 drives the title bar.
 * setName stores the value, sets the bit, notifies and requests a rebind. executeBindings takes
 * and clears the flag under the lock, then rebuilds the title and the right text "举报历史".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/** Binding of fragment_warn_report: its views are found by id. */
public class WarnReportBindingImpl extends WarnReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The four id views fill slots 1 to 4, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.contentEditText, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.footer, 4);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1;

  public WarnReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root plus the four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WarnReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit, so the first pass builds the title even before a name is set.
      mDirtyFlags = 0x1L;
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
    // Only the name id is handled; a non-String value throws ClassCastException, and any other id
    // returns false.
    if (BR.name == variableId) {
      setName((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses, so a change made mid-bind is kept
      // for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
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
    // the title names the reported reminder; the right text opens the report history
    if ((dirtyFlags & 0x1L) != 0) {
      // An empty or null name gives the plain title "举报"; a name such as "abc" gives "举报「abc」".
      // "举报历史" is passed in the right-text position, and every other argument is null or false.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, com.telsalix.app_bxy_common.R.mipmap.ic_back,
          mName == null || mName.isEmpty() ? "举报" : "举报「" + mName + "」", null, false, "举报历史", null, null, null, null, null);
    }
  }
}
