/*
 * Holds the views of the relate-parent fragment layout: a text input, a frame container, a text
 * view and a title bar. It has no bindable variables, so callers set the state of these views
 * directly. The static inflate overloads create fragment_relate_parent, and bind attaches to an
 * existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class RelateParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TitleView titleView;

  /**
   * The four views are stored in final fields in the given order and never reassigned.
   */
  public RelateParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, FrameLayout container, TextView emptyText,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.container = container;
    this.emptyText = emptyText;
    this.titleView = titleView;
  }

  @NonNull
  public static RelateParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelateParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_relate_parent into root, attaching only if attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<RelateParentBinding>inflateInternal(inflater, R.layout.fragment_relate_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RelateParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelateParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view has no container.
    return ViewDataBinding.<RelateParentBinding>inflateInternal(inflater, R.layout.fragment_relate_parent, null, false, component);
  }

  public static RelateParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelateParentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_relate_parent layout for the cast to hold.
    return (RelateParentBinding)bind(component, view, R.layout.fragment_relate_parent);
  }
}
