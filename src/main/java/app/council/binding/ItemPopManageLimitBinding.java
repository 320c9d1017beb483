/*
 * Declares the binding type for the manage-limit popup row layout, holding its five views as final
 * fields and one bindable AddLimitModel. A subclass receives the views through its constructor and
 * implements setAddLimitModel to store the model and schedule a rebind. The static inflate and
 * bind overloads fill in the default binding component when none is given. They end in the library
 * calls for item_pop_manage_limit_layout, so rows can be built fresh or bound to a view that is
 * already inflated.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.model.AddLimitModel;

public abstract class ItemPopManageLimitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View divider;

  @Bindable
  protected AddLimitModel addLimitModel;

  public ItemPopManageLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView infoText, TextView nameText, ImageView checkBox,
      View divider) {
    // Taking the views through the constructor lets them be final, so they stay fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.nameText = nameText;
    this.checkBox = checkBox;
    this.divider = divider;
  }

  /**
   * getAddLimitModel reads the protected field, so an implementation must assign it for the getter
   * to return the value that was set.
   */
  public abstract void setAddLimitModel(@Nullable AddLimitModel addLimitModel);

  @Nullable
  public AddLimitModel getAddLimitModel() {
    return addLimitModel;
  }

  @NonNull
  public static ItemPopManageLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the three-argument form is needed to get layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopManageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopManageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (ItemPopManageLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_manage_limit_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPopManageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPopManageLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_manage_limit_layout, null, false, component);
  }

  public static ItemPopManageLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopManageLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_pop_manage_limit_layout and returns it as this type.
    return (ItemPopManageLimitBinding)bind(component, view, R.layout.item_pop_manage_limit_layout);
  }
}
