package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.BR2;

/**
 * Binds one name string to a single TextView. No ids are mapped, so both slots come from tags.
 */
public class NameTextBinding extends SurnameItemBinding {

  @e.p0_2
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @e.p0_2
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @e.n0_2
  public final ConstraintLayout rootLayout;

  public NameTextBinding(@e.p0_2 androidx.databinding.DataBindingComponent bindingComponent, @e.n0_2 View root) {
    // 2 slots: the root at 0 and nameTextView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public NameTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a full refresh and 0x1 is the name. The 0x3 check in executeBindings covers both.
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
  public boolean setVariable(int variableId, @e.p0_2 Object variable)  {
    boolean variableSet = true;
    if (BR2.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@e.p0_2 String Name) {
    this.name = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR2.name);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = this.name;
    if ((dirtyFlags & 0x3L) != 0) {
        // The name is passed on as stored, including null.
        m2.f0_2.A(this.nameTextView, name);
    }
  }
}
