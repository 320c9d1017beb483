/*
 * Binds a popup layout with an icon, a RecyclerView and title and description text views, and no
 * variables. The id map gives each view its slot in the five-slot array mapBindings fills, with
 * slot 0 being the root. The private constructor casts slots 1 to 4 to the types the base class
 * expects, and a binding pass only clears the dirty flag.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

/** Binding of pop_manage_limit_layout: no variables; its views are found by id. */
public class PopManageLimitLayoutBindingImpl extends PopManageLimitLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the indices read in the private constructor; for example,
    // titleView at 3 is cast to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.descriptionView, 4);
  }
  private long mDirtyFlags = -1;

  public PopManageLimitLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopManageLimitLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot whose view has another type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    setRootTag(root);
    // Schedules the first pass; hasPendingBindings stays true until executeBindings clears the
    // flag.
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
    // There are no variables, so any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
