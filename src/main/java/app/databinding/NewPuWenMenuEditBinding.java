/*
 * Holds the views of the menu-edit fragment layout, a RecyclerView and a title bar, with no
 * bindable variables. The static inflate overloads create fragment_new_pu_wen_menu_edit, and bind
 * wraps an existing view of it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching form, which calls
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class NewPuWenMenuEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TitleView titleView;

  /**
   * rcy comes before titleView, and callers must keep that order.
   */
  public NewPuWenMenuEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcy, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcy = rcy;
    this.titleView = titleView;
  }

  @NonNull
  public static NewPuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<NewPuWenMenuEditBinding>inflateInternal(inflater, R.layout.fragment_new_pu_wen_menu_edit, root, attachToRoot, component);
  }

  @NonNull
  public static NewPuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPuWenMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<NewPuWenMenuEditBinding>inflateInternal(inflater, R.layout.fragment_new_pu_wen_menu_edit, null, false, component);
  }

  public static NewPuWenMenuEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPuWenMenuEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from fragment_new_pu_wen_menu_edit for the cast to hold.
    return (NewPuWenMenuEditBinding)bind(component, view, R.layout.fragment_new_pu_wen_menu_edit);
  }
}
