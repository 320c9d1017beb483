/*
 * Binding for item_audio_child_layout whose binding pass writes nothing to its views;
 * executeBindings only clears mDirtyFlags. setModel stores the AudioModel without setting flags or
 * requesting a rebind. The change-tracking methods set bit 0x1 only when an observed model reports
 * a change to all of its properties. The constructors map a two-slot array, pass slot 1 up as
 * contentView and keep slot 0 as the root layout.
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
import com.telsalix.app_bxy_common.model.evrotra.AudioModel;

import com.telsalix.app_bxy_common.BR;

public class ItemAudioChildBindingImpl extends ItemAudioChildBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // content_text_view maps to slot 1, which the constructor hands to the parent as contentView.
    sViewsWithIds.put(R.id.content_text_view, 1);
  }
  @NonNull
  public final LinearLayout rootLayout;

  // General Methods
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.model == variableId) {
         setModel((com.telsalix.app_bxy_common.model.evrotra.AudioModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AudioModel Model) {
    // Only the field changes: no dirty bit is set, no rebind is requested and the model is not
    // registered for change callbacks.
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the model slot; any other id falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.telsalix.app_bxy_common.model.evrotra.AudioModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModel(com.telsalix.app_bxy_common.model.evrotra.AudioModel Model, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notification marks the model dirty; a change to a single property returns
      // false and leaves the flags as they are.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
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

  public ItemAudioChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemAudioChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one local observable field, the model, so the base class keeps one registration
    // slot for it.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, which makes hasPendingBindings false until the next
    // invalidateAll or model change.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
