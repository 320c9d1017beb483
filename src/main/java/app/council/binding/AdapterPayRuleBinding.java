/*
 * Declares the binding type for the pay rule item layout, holding a level and a checked flag as
 * bindable values that subclasses bind to views. Callers get an instance through the static
 * inflate overloads or through bind on an existing view. Each overload fills in the default
 * binding component when none is given and ends in the library call that inflates or attaches the
 * adapter_pay_rule layout. The setters are abstract, so a subclass decides how a new value marks
 * views for rebinding, while the getters read the protected fields directly.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.model.Level;

public abstract class AdapterPayRuleBinding extends ViewDataBinding {
  @Bindable
  protected Level level;

  @Bindable
  protected Boolean checked;

  public AdapterPayRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to assign the level field, because getLevel reads that field and never
   * calls back into the subclass.
   */
  public abstract void setLevel(@Nullable Level level);

  @Nullable
  public Level getLevel() {
    return level;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @NonNull
  public static AdapterPayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the
    // returned root is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPayRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterPayRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pay_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterPayRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pay_rule, null, false, component);
  }

  public static AdapterPayRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPayRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the view to the adapter_pay_rule layout; the cast assumes the returned binding is
    // of this type.
    return (AdapterPayRuleBinding)bind(component, view, R.layout.adapter_pay_rule);
  }
}
