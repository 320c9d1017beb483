/*
 * Concrete binding whose root is a single MaterialButton driven by an observable Key. setKey
 * registers the key for change notifications, marks it dirty and requests a rebind. Change events
 * from the key come back through onFieldChange and onKeyChange. executeBindings then copies the
 * key's enabled state and text onto the button and picks its text color from that state. Two dirty
 * bits are shared between the setter, the callbacks and the bind pass under the binding's lock:
 * 0x1 for key changes and 0x2 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.relate.Key;

public class KeyButtonBinding extends KeyBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
   */
  public long mDirtyFlags = -1l;

  @NonNull
  public final MaterialButton button;

  public KeyButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root view, which is the button itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public KeyButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, so the Key can be observed in slot 0 via updateRegistration in setKey.
    super(bindingComponent, root, 1);
    final MaterialButton _old = (MaterialButton) bindings[0];
    this.button = _old;
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so this bit and the key
      // bit 0x1 both cause an update.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.key == variableId) {
      setKey((Key) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKey(@Nullable Key Key) {
    // Registers the new Key as observable local field 0 so its notifications reach onFieldChange.
    updateRegistration(0, Key);
    this.key = Key;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.key);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the Key, is observed, so any other id returns false.
    switch (localFieldId) {
      case 0 :
      return onKeyChange((Key) object, fieldId);
    }
    return false;
  }
  public final boolean onKeyChange(Key Key, int fieldId) {
    // A whole-object notification (BR._all) or the key's enable one (BR.enable, which Key.isEnable
    // sends) marks the binding dirty. Any other property notification returns false.
    if (fieldId == BR._all || fieldId == BR.enable) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String keyKeyText = null;
    com.telsalix.app_bxy_main.model.relate.Key key = this.key;
    boolean keyEnable = false;
    int colorVar;

    // Example: with key null, keyEnable stays false and keyKeyText null, so the button ends up
    // disabled with no text and color_999999.
    if ((dirtyFlags & 0x3L) != 0) {



        if (key != null) {
          // read key.enable
          keyEnable = key.isEnable();
          // read key.keyText
          keyKeyText = key.getKeyText();
        }
        // Records which color branch was taken in bits 0x8 and 0x4; this method does not read
        // those bits again.
        if((dirtyFlags & 0x3L) != 0) {
          if(keyEnable) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // read key.enable ? R.color.color_333333 : R.color.color_999999
        colorVar = keyEnable ? getColorFromResource(button, R.color.color_333333) : getColorFromResource(button, R.color.color_999999);
    }
    else {
        colorVar = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // State, text and color are written together whenever 0x1 or 0x2 is set, so they stay in
      // step after any key change or full invalidation.
      this.button.setEnabled(keyEnable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, keyKeyText);
      this.button.setTextColor(colorVar);
    }
  }
}
