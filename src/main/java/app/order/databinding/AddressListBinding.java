/*
 * Holds typed references to the views of the fragment_address_list layout (a text view, a title
 * bar, a list and the pull-to-refresh container around it), so callers reach them without lookups.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. They fill in the default binding component when
 * the caller gives none, and the concrete subclass mapped to the layout supplies the views to the
 * constructor.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view is stored once, and because the fields are final, a binding refers to the same view
   * instances for its whole life.
   */
  public AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, TitleView titleView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_address_list and returns the binding the data-binding mapper creates for
    // that layout; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated view is attached nowhere and takes no parent layout
    // parameters, so the caller must add getRoot() itself.
    return ViewDataBinding.<AddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  public static AddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_address_list; a binding of another type here
    // ends in a ClassCastException.
    return (AddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
