/*
 * Declares the binding for one calculator key. It keeps the bound Key in a bindable protected
 * field, returns it unchanged from getKey, and leaves setKey to a subclass, which decides how the
 * key reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.model.relate.Key;

/**
 * Binding of adapter_key: one key of the kinship calculator.
 */
public abstract class KeyBaseBinding extends ViewDataBinding {
  @Bindable
  protected Key key;

  public KeyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKey(@Nullable Key key);

  @Nullable
  public Key getKey() {
    return key;
  }
}
