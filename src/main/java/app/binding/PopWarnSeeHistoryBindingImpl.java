package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.R;

import app.BR;

/**
 * Binding for the history popup. The layout binds no expressions, so views are only located and
 * exposed.
 */
public class PopWarnSeeHistoryBindingImpl extends PopWarnSeeHistoryBinding {
  @p0_2
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @p0_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The index order fixes the cast order in the constructor: 1 close text, 2 refresh layout, 3
    // list.
    sViewsWithIds.put(R.id.close_text_view, 1);
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  @n0_2
  public final LinearLayout rootLayout;

  // General Methods
  @Override
  public boolean setVariable(int variableId, @p0_2 Object variable)  {
    boolean variableSet = true;
      if (BR.path == variableId) {
         setPath((java.lang.String) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPath(@p0_2 String Path) {
    // Only stores the value. It sets no dirty bit and requests no rebind.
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

  public PopWarnSeeHistoryBindingImpl(@p0_2 DataBindingComponent bindingComponent,
      @n0_2 View root) {
    // 4 slots: the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PopWarnSeeHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing observable is tracked, so onFieldChange always returns false.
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
    // There is nothing to apply. Clearing the flags makes hasPendingBindings report false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): path
      flag 1 (0x2L): null
    flag mapping end*/
}
