/*
 * Binds seven views of the first px fragment and accepts two string variables, title and content.
 * Each setter stores its value, sets its own dirty bit (0x1 for title, 0x2 for content), notifies
 * observers and schedules a rebind; invalidateAll sets both bits. executeBindings clears the flags
 * and, when bit 0x1 is set, writes the title into the subtitle TextView.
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

/** Binding of fragment_px_first: its views are found by id. */
public class PxFirstBindingImpl extends PxFirstBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 follow these puts. Slot 0 is the root, which gives mapBindings a length of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editText, 1);
    sViewsWithIds.put(R.id.fragment, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
    sViewsWithIds.put(R.id.tvDescHead, 6);
    sViewsWithIds.put(R.id.counter, 7);
  }
  private long mDirtyFlags = -1;

  public PxFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PxFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 is both variable bits, so a full invalidation counts as a change to both title and
      // content.
      mDirtyFlags = 0x3L;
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
    // Each known id is checked in turn. The first match is cast to String and applied, and an
    // unknown id returns false.
    if (BR.title == variableId) {
      setTitle((String) variable);
      return true;
    }
    if (BR.content == variableId) {
      setContent((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable String content) {
    this.mContent = content;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.content);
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
    // Only bit 0x1 is tested. Example: after setTitle("A"), dirtyFlags is 0x1, the test passes and
    // the subtitle shows "A". After only setContent the flags are 0x2, and the subtitle is left as
    // it was.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(subtitle, mTitle);
    }
  }
}
