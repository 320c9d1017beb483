/*
 * Wires the fragment_id_verification layout's eight views into the base binding: a submit button,
 * name and id inputs, two image views, the title view and two texts. It fills the title view on
 * each full refresh. Construction maps the views into a 9-slot array and unpacks it in index
 * order. invalidateAll then sets bit 0x1 and requests a rebind, and executeBindings copies and
 * clears the flags under the lock and binds the title view when the bit was set.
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

/** Binding of fragment_id_verification: its views are found by id. */
public class IdVerificationFragmentBindingImpl extends IdVerificationFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitButton, 1);
    sViewsWithIds.put(R.id.nameInput, 2);
    sViewsWithIds.put(R.id.idInput, 3);
    sViewsWithIds.put(R.id.frontImage, 4);
    sViewsWithIds.put(R.id.backImage, 5);
    sViewsWithIds.put(R.id.titleView, 6);
    sViewsWithIds.put(R.id.hintText, 7);
    // Slots must match the cast order in the private constructor; for example, slots 4 and 5 are
    // read as PPImageView.
    sViewsWithIds.put(R.id.errorText, 8);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1;

  public IdVerificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private IdVerificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.telsalix.lib_common.widget.PPImageView) bindings[4]
        , (com.telsalix.lib_common.widget.PPImageView) bindings[5]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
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
    // This binding stores no variables, so every id is refused.
    return false;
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
    if ((dirtyFlags & 0x1L) != 0) {
      // Passes the back icon and a fixed title string; the other arguments are null or false.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "实名认证", null, false, null, null, null, null, null, null);
    }
  }
}
