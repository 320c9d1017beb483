/*
 * Declares the binding for pop_warn_see_history, holding its close TextView, a RecyclerView and a
 * SmartRefreshLayout, plus a bindable path string whose setter subclasses implement. Every inflate
 * overload ends in the data binding library's inflateInternal with this layout id. The bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass the
 * library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PopWarnSeeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @Bindable
  public String mPath;

  /**
   * The three views arrive already located by the subclass; their parameter order here (close,
   * list, refresh) differs from their slot order in the bindings array.
   */
  public PopWarnSeeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTextView, RecyclerView recyclerView, SmartRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  /**
   * Implementations decide whether a new path affects any view; getPath only returns the stored
   * field.
   */
  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  @NonNull
  public static PopWarnSeeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWarnSeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWarnSeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters, and attachToRoot true also adds the inflated
    // hierarchy to it.
    return ViewDataBinding.<PopWarnSeeHistoryBinding>inflateInternal(inflater, R.layout.pop_warn_see_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopWarnSeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<PopWarnSeeHistoryBinding>inflateInternal(inflater, R.layout.pop_warn_see_history, null, false, component);
  }

  public static PopWarnSeeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWarnSeeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view is of this type.
    return (PopWarnSeeHistoryBinding)bind(component, view, R.layout.pop_warn_see_history);
  }
}
