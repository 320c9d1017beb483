/*
 * Exposes the two LinearLayout views of the dialog_sex_layout layout and holds a nullable Boolean
 * isMan, which a subclass turns into the image and text colour of each option. The static inflate,
 * inflateWithRoot and bind methods create or wrap the view tree through ViewDataBinding, which
 * returns the implementation the data binding library maps to that layout. The one-argument forms
 * pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class DialogSexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout manLinear;

  @NonNull
  public final LinearLayout womenLinear;

  /**
   * Protected, as a generated binding keeps it, so that callers (Kotlin's bd.isMan too) change it
   * through setIsMan, which sets the dirty flag and schedules the rebind. Null is allowed.
   */
  @Bindable
  protected Boolean isMan;

  public DialogSexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout manLinear, LinearLayout womenLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manLinear = manLinear;
    this.womenLinear = womenLinear;
  }

  /**
   * DialogSexLayoutBindingImpl stores the value, marks it dirty and schedules a rebind, so the
   * views follow only changes made through this setter.
   */
  public abstract void setIsMan(@Nullable Boolean isMan);

  /**
   * Returns the last value passed to setIsMan, which may be null; the bound views treat null as
   * false.
   */
  @Nullable
  public Boolean getIsMan() {
    return isMan;
  }

  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSexLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSexLayoutBinding>inflateInternal(inflater, R.layout.dialog_sex_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSexLayoutBinding>inflateInternal(inflater, R.layout.dialog_sex_layout, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a dialog_sex_layout tree, because the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static DialogSexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogSexLayoutBinding)bind(bindingComponent, view, R.layout.dialog_sex_layout);
  }
}
