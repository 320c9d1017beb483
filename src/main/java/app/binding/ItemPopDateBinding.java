/*
 * Binding class for item_pop_date_layout that exposes a single TextView, titleView, and declares
 * no bindable variables. Each inflate overload ends in the data binding library's inflateInternal
 * with this layout id. The bind overloads wrap a view already inflated from it. Overloads without
 * a component argument pass the library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class ItemPopDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * No variable is declared, so callers set titleView's content directly instead of through
   * binding variables.
   */
  public ItemPopDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static ItemPopDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters, and attachToRoot true also adds the inflated
    // hierarchy to it.
    return ViewDataBinding.<ItemPopDateBinding>inflateInternal(inflater, R.layout.item_pop_date_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemPopDateBinding>inflateInternal(inflater, R.layout.item_pop_date_layout, null, false, component);
  }

  public static ItemPopDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view is of this type.
    return (ItemPopDateBinding)bind(component, view, R.layout.item_pop_date_layout);
  }
}
