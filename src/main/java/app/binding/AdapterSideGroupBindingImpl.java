/*
 * Copies the name variable into the layout's TextView. Setting a name or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and, when bit 0x1 or 0x2 is set, writes the name into textView. The constructors map
 * the inflated hierarchy into a three-slot array, hand the RecyclerView to the parent, and keep
 * the root layout and the text view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

import com.telsalix.app_bxy_common.BR;

public class AdapterSideGroupBindingImpl extends AdapterSideGroupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the rcy id to slot 2 of the bindings array; slots 0 and 1 are not listed here.
    sViewsWithIds.put(R.id.rcy, 2);
  }
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView textView;

  // General Methods
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.name is the only variable accepted; any other id leaves variableSet false so the caller
      // knows the value was ignored.
      if (BR.name == variableId) {
         setName((java.lang.String) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    // The bit is set under the lock because executeBindings reads and clears mDirtyFlags inside
    // the same lock, so no update is lost between those two steps.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observable fields (local field count 0), so
    // no field change can mark it dirty.
    return false;
  }

  // mDirtyFlags
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing, replacing any pending bits with the single invalidate
        // bit, which the 0x3 mask in executeBindings still treats as dirty.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public AdapterSideGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AdapterSideGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields and the RecyclerView from slot 2 to the parent constructor.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    // setRootTag lets later bind calls on the root view find this binding; invalidateAll then
    // schedules the first pass that writes the name.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a change made while this pass runs
    // marks a new pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    // Example: after setName the flags are 0x1, 0x1 & 0x3 is non-zero, so setText runs; with flags
    // 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
    }
  }
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): null
    flag mapping end*/
}
