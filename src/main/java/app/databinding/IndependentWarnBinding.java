package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

/**
 * Base binding for the independent_warn layout. It exposes only the action button.
 */
public abstract class IndependentWarnBinding extends ViewDataBinding {
  @e.n0_2
  public final MaterialButton actionButton;

  public IndependentWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @e.n0_2
  public static IndependentWarnBinding inflate(@e.n0_2 LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attach to a root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static IndependentWarnBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return ViewDataBinding.<IndependentWarnBinding>inflateInternal(inflater, R.layout.independent_warn, null, false, component);
  }

  @e.n0_2
  public static IndependentWarnBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static IndependentWarnBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    // With attachToRoot false, root is used only for layout params. The view is not added to it.
    return ViewDataBinding.<IndependentWarnBinding>inflateInternal(inflater, R.layout.independent_warn, root, attachToRoot, component);
  }

  public static IndependentWarnBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndependentWarnBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // Casts whatever binding ViewDataBinding returns for this view and layout id.
    return (IndependentWarnBinding)bind(component, view, R.layout.independent_warn);
  }
}
