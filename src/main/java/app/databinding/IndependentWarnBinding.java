/*
 * Binds the independent_warn layout and exposes its one close button as a typed field. Callers
 * either inflate the layout through a static inflate overload or attach to an already inflated
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand this layout id to
 * ViewDataBinding's inflate or bind helper, which returns the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

public abstract class IndependentWarnBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MaterialButton closeView;

  /**
   * Root view and local field count go to ViewDataBinding unchanged; closeView is annotated
   * non-null, so callers must supply a real button.
   */
  public IndependentWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
  }

  @androidx.annotation.NonNull
  public static IndependentWarnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IndependentWarnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy.
    return ViewDataBinding.<IndependentWarnBinding>inflateInternal(inflater, R.layout.independent_warn, null, false, component);
  }

  @androidx.annotation.NonNull
  public static IndependentWarnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IndependentWarnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<IndependentWarnBinding>inflateInternal(inflater, R.layout.independent_warn, root, attachToRoot, component);
  }

  public static IndependentWarnBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndependentWarnBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from independent_warn.
    return (IndependentWarnBinding)bind(component, view, R.layout.independent_warn);
  }
}
