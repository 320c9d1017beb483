/*
 * Exposes the two views of the item_refresh_layout2 layout, a SmartRefreshLayout root and a
 * RecyclerView inside it. The layout declares no bindable variables. Instances come from the
 * inflate overloads, which create the tree, or from bind, which adopts an existing one. Both pass
 * this layout id to ViewDataBinding, and the concrete subclass passes the two located views to the
 * constructor.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ItemRefreshLayout2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Keeps the two views in final fields so callers configure the list and the refresh behaviour on
   * them directly.
   */
  public ItemRefreshLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ItemRefreshLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefreshLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefreshLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation funnels through inflateInternal with this layout id, which must match the one used
    // by bind.
    return ViewDataBinding.<ItemRefreshLayout2Binding>inflateInternal(inflater, R.layout.item_refresh_layout2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRefreshLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemRefreshLayout2Binding>inflateInternal(inflater, R.layout.item_refresh_layout2, null, false, component);
  }

  public static ItemRefreshLayout2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefreshLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind result to this class; the view passed in must be this layout's
    // root.
    return (ItemRefreshLayout2Binding)bind(component, view, R.layout.item_refresh_layout2);
  }
}
