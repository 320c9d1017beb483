/*
 * Binding for pop_warn_see_history that only locates views. It maps a four-slot array, passes the
 * close text view, list and refresh layout to the parent, and keeps the root layout. setPath
 * stores the path variable, but no view update reads it, so executeBindings just clears
 * mDirtyFlags and onFieldChange has nothing to observe.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

import com.telsalix.app_bxy_common.BR;

public class PopWarnSeeHistoryBindingImpl extends PopWarnSeeHistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // refresh_view takes slot 2 and recycler_view slot 3, the reverse of the parent constructor's
    // parameter order, so the constructor swaps them when calling super.
    sViewsWithIds.put(R.id.close_text_view, 1);
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  @NonNull
  public final LinearLayout rootLayout;

  // General Methods
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.path is the only accepted id; a value for it that is not a String fails the cast with
      // ClassCastException.
      if (BR.path == variableId) {
         setPath((java.lang.String) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPath(@Nullable String Path) {
    // Stores the path only: no dirty bit, no notifyPropertyChanged and no rebind, so observers of
    // this binding hear nothing about the change.
    this.mPath = Path;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // mDirtyFlags
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, so hasPendingBindings reports true until the
        // requested pass clears it.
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

  public PopWarnSeeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PopWarnSeeHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] goes to the recyclerView parameter and bindings[2] to refreshView, matching the
    // id mapping above.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, since nothing in this binding reads path when
        // binding.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): path
      flag 1 (0x2L): null
    flag mapping end*/
}
