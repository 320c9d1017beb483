/*
 * Binds a single string, name, to nameTextView inside a ConstraintLayout root. setName stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings writes the text when that bit or the
 * invalidation bit 0x2 is set. The constructor sets 0x2, so the first pass always writes it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;

public class NameTextBinding extends SurnameItemBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is located by id; both views come from tags.
   */
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  public NameTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 2 slots: the root at 0 and the name text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public NameTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.name is accepted; a value that is not a String fails the cast.
    if (BR.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@androidx.annotation.Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setName during this pass marks the binding dirty for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = this.mName;
    if ((dirtyFlags & 0x3L) != 0) {
        // A null name is passed to the adapter as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, name);
    }
  }
}
