/*
 * Maps twelve id-tagged views of the root layout into its SpinnerBinding fields and otherwise
 * binds nothing. setVariable reads no variable, and executeBindings only clears the dirty flags.
 * Flag 0x1, set by invalidateAll during construction, is the only dirty state, so
 * hasPendingBindings stays true until the first binding pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telsalix.app_bxy_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChooseNameBinding extends SpinnerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlChooseName, 1);
    sViewsWithIds.put(R.id.et, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.search_text_view, 4);
    sViewsWithIds.put(R.id.imgArrow, 5);
    sViewsWithIds.put(R.id.refresh, 6);
    sViewsWithIds.put(R.id.line_view, 7);
    sViewsWithIds.put(R.id.rcy, 8);
    sViewsWithIds.put(R.id.show_empty, 9);
    sViewsWithIds.put(R.id.empty_image, 10);
    sViewsWithIds.put(R.id.tip_linear, 11);
    sViewsWithIds.put(R.id.tip_text_view, 12);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ChooseNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ChooseNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow SpinnerBinding's parameter order, not slot order, so a change to a slot
    // number here or in the id table must be matched in this list.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (EditText) bindings[2]
        , (ImageView) bindings[5]
        , (View) bindings[7]
        , (CircularProgressIndicator) bindings[3]
        , (RecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports true for every variable id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so no field change
    // ever causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
