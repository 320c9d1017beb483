/*
 * Gives typed access to the fragment_zhixi layout's EmptyGroup view, RecyclerView, title bar and
 * hint text, plus static factories to inflate or bind that layout. The shorter factories insert
 * DataBindingUtil's default component and delegate to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource. Nothing is
 * bound, so callers drive the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ZhixiBinding extends ViewDataBinding {
  @NonNull
  public final EmptyGroup emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView hintText;

  public ZhixiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup emptyView, RecyclerView recyclerView, TitleView titleView, TextView hintText) {
    // Only stores the four views. The local field count is forwarded to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.hintText = hintText;
  }

  @NonNull
  public static ZhixiBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhixiBinding inflateWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the root to the parent immediately. false uses the parent only for
    // layout parameters.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZhixiBinding inflateWithParentAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zhixi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZhixiBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same detached inflation as inflateView, but with a caller-chosen component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zhixi, null, false, component);
  }

  public static ZhixiBinding bindView(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZhixiBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ZhixiBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zhixi);
  }
}
