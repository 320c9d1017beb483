package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

/**
 * Binding for item_new_book_header_layout. It has no view fields and no variables, so it only
 * inflates and binds the layout.
 */
public abstract class NewBookHeaderBinding extends ViewDataBinding {
  public NewBookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @e.n0_2
  public static NewBookHeaderBinding inflate(@e.n0_2 LayoutInflater inflater) {
    // Uses the default binding component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static NewBookHeaderBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return ViewDataBinding.<NewBookHeaderBinding>inflateInternal(inflater, R.layout.item_new_book_header_layout, null, false, component);
  }

  @e.n0_2
  public static NewBookHeaderBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static NewBookHeaderBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    // Passes the parent and the attach choice straight to inflateInternal.
    return ViewDataBinding.<NewBookHeaderBinding>inflateInternal(inflater, R.layout.item_new_book_header_layout, root, attachToRoot, component);
  }

  public static NewBookHeaderBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBookHeaderBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // Casts the binding ViewDataBinding returns for this view and the header layout id.
    return (NewBookHeaderBinding)bind(component, view, R.layout.item_new_book_header_layout);
  }
}
