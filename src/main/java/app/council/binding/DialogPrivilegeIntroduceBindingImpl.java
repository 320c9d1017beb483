/*
 * Binds a dialog layout holding a banner, an image and a RecyclerView, and takes no variables.
 * mapBindings fills a four-slot array from the id map, and the private constructor hands slots 1
 * to 3 to the base class. executeBindings only clears the dirty flag, since nothing is bound.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

/** Binding of dialog_privilegeintroduce: no variables; its views are found by id. */
public class DialogPrivilegeIntroduceBindingImpl extends DialogPrivilegeIntroduceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id is keyed to its slot in the array mapBindings fills; slot 0 holds the root, hence
    // four slots below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  /**
   * Starts as all ones; the constructor's invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public DialogPrivilegeIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogPrivilegeIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    setRootTag(root);
    // Requests the first pass; until executeBindings clears the flag, hasPendingBindings returns
    // true.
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
    // There are no variables, so every id is refused.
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
