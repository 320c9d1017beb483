/*
 * Wraps the fragment_px_temp layout, whose only exposed view is the FrameLayout container. Inflate
 * factories hand that layout id to ViewDataBinding.inflateInternal and bind factories to the
 * inherited bind; inflateView, inflateViewAttached and bindView add
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class FragmentPxTempBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public FragmentPxTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentPxTempBinding inflateView(@NonNull LayoutInflater inflater) {
    // Through inflateViewDefault, so the root is inflated without a parent and left unattached.
    return inflateViewDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPxTempBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null.
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPxTempBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_px_temp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPxTempBinding inflateViewDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, unlike inflateViewWith.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_px_temp, null, false, component);
  }

  public static FragmentPxTempBinding bindView(@NonNull View root) {
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPxTempBinding bindViewWith(@NonNull View root,
      @Nullable Object component) {
    // root must be the root of fragment_px_temp; the library then returns this binding type, which
    // the cast relies on.
    return (FragmentPxTempBinding)bind(component, root, R.layout.fragment_px_temp);
  }
}
