/*
 * Wraps the fragment_new_contact_list layout in a typed binding; its only referenced view is a
 * FrameLayout container. The inflate overloads create the layout and its binding in one step,
 * while bindView attaches a binding to a view that was already inflated. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * variant that does the work. No bindable variables are declared.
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

import com.telsalix.app_bxy_main.R;

public abstract class NewContactListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Keeps the container reference as given. The base class receives the root view and the count of
   * observed local fields.
   */
  public NewContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static NewContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewContactListBinding>inflateInternal(inflater, R.layout.fragment_new_contact_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, so the caller must add
    // binding.getRoot() to a view hierarchy.
    return ViewDataBinding.<NewContactListBinding>inflateInternal(inflater, R.layout.fragment_new_contact_list, null, false, component);
  }

  public static NewContactListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewContactListBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_new_contact_list, since binding reads the
    // tags that layout set on its views.
    return (NewContactListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_contact_list);
  }
}
