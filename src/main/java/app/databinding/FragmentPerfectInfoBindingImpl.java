/*
 * Wires the fragment_perfect_info layout's fifteen views into the base binding and drives two
 * views' visibility from a nullable Boolean variable. setVariable routes the checked id to
 * setChecked, which stores the value, raises bit 0x1, notifies observers and requests a rebind.
 * executeBindings then clears the flags and shows exactly one of manView and womenView.
 * Construction ends with invalidateAll, so the visibility is applied once even if checked is never
 * set.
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

/** Binding of fragment_perfect_info: its views are found by id. */
public class FragmentPerfectInfoBindingImpl extends FragmentPerfectInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.saveButton, 2);
    sViewsWithIds.put(R.id.nameEdit, 3);
    sViewsWithIds.put(R.id.phoneEdit, 4);
    sViewsWithIds.put(R.id.genderLayout, 5);
    sViewsWithIds.put(R.id.genderText, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.birthdayLayout, 8);
    sViewsWithIds.put(R.id.birthdayText, 9);
    sViewsWithIds.put(R.id.titleBar, 10);
    sViewsWithIds.put(R.id.hometownText, 11);
    sViewsWithIds.put(R.id.hometownLayout, 12);
    sViewsWithIds.put(R.id.occupationText, 13);
    sViewsWithIds.put(R.id.separator, 14);
    sViewsWithIds.put(R.id.footerLayout, 15);
  }
  private long mDirtyFlags = -1;

  public FragmentPerfectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots, one past the highest index 15 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentPerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.LinearLayout) bindings[15]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh and 0x1 a changed checked value; executeBindings tests
      // neither bit and applies the visibility whenever it runs.
      mDirtyFlags = 0x2L;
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
    // Any other variable id is refused with false, so the caller can tell this binding does not
    // take it.
    if (BR.checked == variableId) {
      // The cast throws ClassCastException if a non-Boolean is passed for this id.
      setChecked((Boolean) variable);
      return true;
    }
    return false;
  }

  public void setChecked(@Nullable Boolean checked) {
    this.checked = checked;
    synchronized(this) {
      // OR keeps any full-refresh bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners observing this binding that checked changed, before the rebind is queued.
    notifyPropertyChanged(BR.checked);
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
    // the chosen sex shows its dot: 男 while checked, else 女
    boolean man = androidx.databinding.ViewDataBinding.safeUnbox(checked);
    // INVISIBLE rather than GONE keeps each dot's space, so the row does not shift when the choice
    // flips.
    manView.setVisibility(man ? View.VISIBLE : View.INVISIBLE);
    womenView.setVisibility(man ? View.INVISIBLE : View.VISIBLE);
  }
}
