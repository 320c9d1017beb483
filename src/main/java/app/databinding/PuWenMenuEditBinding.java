/*
 * Holds the three views of the fragment_pu_wen_menu_edit layout: a frame container, a title view
 * and a save text view, with no bindable variables. Static inflate overloads and bind pass that
 * layout id to ViewDataBinding, supplying DataBindingUtil's default component when the caller
 * gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PuWenMenuEditBinding extends ViewDataBinding {
  /**
   * A FrameLayout left for other views to be placed into at run time.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView saveText;

  public PuWenMenuEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleView titleView, TextView saveText) {
    // _localFieldCount sizes the base class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.saveText = saveText;
  }

  @NonNull
  public static PuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pu_wen_menu_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pu_wen_menu_edit, null, false, component);
  }

  public static PuWenMenuEditBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_pu_wen_menu_edit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuWenMenuEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (PuWenMenuEditBinding)bind(component, view, R.layout.fragment_pu_wen_menu_edit);
  }
}
