/*
 * Binding for a card layout that fills the constructor slots of its superclass
 * LoadingDialogBinding with a libpag PAGView and a title TextView, and keeps the card itself as
 * cardView. It has no variables and writes nothing to its views. setVariable accepts any id,
 * executeBindings only clears the single dirty bit, and invalidateAll sets that bit again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public class PagCardBinding extends LoadingDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // pag_view and title_view take slots 1 and 2 of the three-slot bindings array; slot 0 is the
    // root card.
    sViewsWithIds.put(R.id.pag_view, 1);
    sViewsWithIds.put(R.id.title_view, 2);
  }
  @NonNull
  public final CardView cardView;

  // General Methods
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since this binding declares no variables.
    boolean variableSet = true;
    return variableSet;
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
        // Only bit 1 exists here; setting it makes hasPendingBindings true until executeBindings
        // clears it.
        mDirtyFlags = 1L;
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

  public PagCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PagCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 are cast to PAGView and TextView; views of other types at those ids fail here
    // with ClassCastException.
    super(bindingComponent, root, 0
      , (org.libpag.PAGView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tag left on the card once it has been mapped into the bindings array.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
