/*
 * Wires the fragment_puwen_detail_with_menu layout's eleven views into the base binding and shows
 * a String title variable in titleText. setVariable forwards the title id to setTitle, which
 * stores mTitle, sets bit 0x1, notifies observers and asks for a rebind. executeBindings clears
 * the flags under the lock and writes mTitle into titleText when that bit was set. invalidateAll
 * uses the same bit, so construction also writes the title once, while it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/** Binding of fragment_puwen_detail_with_menu: its views are found by id. */
public class FragmentPuwenDetailWithMenuBindingImpl extends FragmentPuwenDetailWithMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuButton, 1);
    sViewsWithIds.put(R.id.fragment, 2);
    sViewsWithIds.put(R.id.fragmentContent, 3);
    sViewsWithIds.put(R.id.leftImage, 4);
    sViewsWithIds.put(R.id.centerImage, 5);
    sViewsWithIds.put(R.id.rightImage, 6);
    sViewsWithIds.put(R.id.bottomLayout, 7);
    sViewsWithIds.put(R.id.contentLayout, 8);
    sViewsWithIds.put(R.id.titleBar, 9);
    sViewsWithIds.put(R.id.titleText, 10);
    sViewsWithIds.put(R.id.subtitleText, 11);
  }
  private long mDirtyFlags = -1;

  public FragmentPuwenDetailWithMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots, one past the highest index 11 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPuwenDetailWithMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 serves both a full refresh and a title change, since the title is the only bound
      // value.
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
    // Other ids return false, and a value that is not a String fails the cast with
    // ClassCastException.
    if (BR.title == variableId) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    // Stored before the flag is raised, so the binding pass the flag triggers reads the new value.
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets observers of this binding hear of the change before the view is
    // rewritten.
    notifyPropertyChanged(BR.title);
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
    if ((dirtyFlags & 0x1L) != 0) {
      // A null mTitle, as right after construction, is passed to the adapter as it is.
      TextViewBindingAdapter.setText(titleText, mTitle);
    }
  }
}
