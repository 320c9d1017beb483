/*
 * Concrete binding that fills ViewEmptyGroupBinding's five view fields for a layout whose root is
 * a RelativeLayout. It has no variables and no binding expressions, so a rebind pass only clears
 * the dirty flag. Its real work happens in the constructors, which locate the five views through
 * mapBindings and hand them to the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;

public class LlOutItemBinding extends ViewEmptyGroupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These views are found by id rather than by binding tag. Each id gets slot 1 to 4 in the
    // bindings array, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llOut, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.btn, 4);
  }

  public LlOutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LlOutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, so the slots are reordered: 4 is the
    // button, 2 the image, 0 the root item layout, 1 the outer layout and 3 the text.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // Only the root carried a binding tag, so only its tag is cleared.
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is no variable to track; it only marks a pass as
        // pending.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flag is all the pass does. After it,
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
