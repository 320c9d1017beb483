/*
 * Gives typed access to the views of the fragment_address_search layout: a search icon, a search
 * input widget, a list and the refresh container around it. Callers get an instance through the
 * inflate overloads, which build a new view tree, or through bind, which wraps a tree that already
 * exists. Both paths end in ViewDataBinding with the fragment_address_search id and use the
 * default binding component unless one is passed.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * Receives views already found in the tree; being final, each field keeps that view for the life
   * of the binding.
   */
  public AddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so any binding adapters installed through
    // DataBindingUtil take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached; the caller attaches getRoot() wherever
    // it is needed.
    return ViewDataBinding.<AddressSearchBinding>inflateInternal(inflater, R.layout.fragment_address_search, null, false, component);
  }

  public static AddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with a ClassCastException if the view's binding is not an
    // AddressSearchBinding.
    return (AddressSearchBinding)bind(component, view, R.layout.fragment_address_search);
  }
}
