/*
 * Binds a report screen with one variable, loading, and ten views: a submit button, a content
 * input, an image list, a tag list, a title and four text views. setLoading stores the value, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and, when the bit is set, applies loading to the button's enabled state.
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

/** Binding of activity_report: its views are found by id. */
public class ActivityReportBindingImpl extends ActivityReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 match the casts in the private constructor; slot 0 is the root, so there are
    // ten slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitButton, 1);
    sViewsWithIds.put(R.id.contentInput, 2);
    sViewsWithIds.put(R.id.imageList, 3);
    sViewsWithIds.put(R.id.tagList, 4);
    sViewsWithIds.put(R.id.titleView, 5);
    sViewsWithIds.put(R.id.reasonText, 6);
    sViewsWithIds.put(R.id.detailText, 7);
    sViewsWithIds.put(R.id.countText, 8);
    sViewsWithIds.put(R.id.hintText, 9);
  }
  private long mDirtyFlags = -1;

  public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.loading is accepted; a value that is not a Boolean fails the cast with
    // ClassCastException.
    if (BR.loading == variableId) {
      setLoading((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLoading(@Nullable java.lang.Boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      // Marks the button for update; this lock pairs with the one in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells the binding's observers about the change, and requestRebind then
    // schedules the pass.
    notifyPropertyChanged(BR.loading);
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
      // Copying and clearing under the lock means a setLoading during this pass sets the bit again
      // and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // safeUnbox turns null into false, so the button stays disabled until loading is set, and
      // true enables it.
      submitButton.setEnabled(ViewDataBinding.safeUnbox(mLoading));
    }
  }
}
