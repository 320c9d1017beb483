/*
 * Binds the item_new_book_header_layout layout, which has no exposed views or variables, so it
 * only gives typed access to the root through ViewDataBinding. Every inflate overload and bind
 * ends in a ViewDataBinding call with this layout id. The overloads without a component argument
 * pass DataBindingUtil's default component first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class NewBookHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded as given; this class adds no fields of its own.
   */
  public NewBookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static NewBookHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewBookHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a root that the caller must attach itself.
    return ViewDataBinding.<NewBookHeaderBinding>inflateInternal(inflater, R.layout.item_new_book_header_layout, null, false, component);
  }

  @androidx.annotation.NonNull
  public static NewBookHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewBookHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent during inflation.
    return ViewDataBinding.<NewBookHeaderBinding>inflateInternal(inflater, R.layout.item_new_book_header_layout, root, attachToRoot, component);
  }

  public static NewBookHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBookHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from item_new_book_header_layout.
    return (NewBookHeaderBinding)bind(component, view, R.layout.item_new_book_header_layout);
  }
}
