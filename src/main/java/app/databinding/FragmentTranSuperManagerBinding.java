/*
 * Binds the fragment_tran_super_manager layout and exposes its frame container and title bar as
 * final fields, with no bindable variables. Every bind and inflate overload ends in one of two
 * library calls: bind(component, view, layoutId) for a view tree that already exists, or
 * inflateInternal for a new one. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentTranSuperManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleView titleView;

  public FragmentTranSuperManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TitleView titleView) {
    // The field count passed to the base class tells it how many observable slots to track for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }

  public static FragmentTranSuperManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranSuperManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the concrete binding for fragment_tran_super_manager,
    // and the cast narrows that result to this type.
    return (FragmentTranSuperManagerBinding)bind(component, view, R.layout.fragment_tran_super_manager);
  }

  @NonNull
  public static FragmentTranSuperManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranSuperManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranSuperManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTranSuperManagerBinding)inflateInternal(inflater, R.layout.fragment_tran_super_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTranSuperManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add the
    // returned root view to a parent itself.
    return (FragmentTranSuperManagerBinding)inflateInternal(inflater, R.layout.fragment_tran_super_manager, null, false, component);
  }
}
