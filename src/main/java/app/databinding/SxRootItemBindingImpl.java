/*
 * Implements a row binding whose layout has a LinearLayout root and a text view found by its ID.
 * setSxRootItem, reached directly or through setVariable, only stores the item in mSxRootItem. The
 * dirty flags are set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.SxRootModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class SxRootItemBindingImpl extends AdapterChooseSxRootBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
  sIncludes = null;
  // Maps R.id.tv to index 1, so mapBindings finds the text view by ID and puts it where the
  // constructor hands it to the superclass.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.tv, 1);
}
  // views
  @NonNull
  public final LinearLayout root;
  /**
   * Starts at -1 until the constructor's invalidateAll sets 0x2; executeBindings then clears it,
   * after which hasPendingBindings reports false.
   */
  public long dirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (CodeTable.sxRootItem == variableId) {
      setSxRootItem((SxRootModel.SXRootItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSxRootItem(@Nullable SxRootModel.SXRootItem SxRootItem) {
    this.mSxRootItem = SxRootItem;
  }

  public SxRootItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects two views: index 0 is the root layout and index 1 the text view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SxRootItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
