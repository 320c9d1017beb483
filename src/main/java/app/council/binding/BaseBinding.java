package app.council.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A binding class for the layout {@code dialog_buy_privilege.xml}: the two inputs of the privilege
 * registration dialog.
 */
public abstract class BaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }
}
