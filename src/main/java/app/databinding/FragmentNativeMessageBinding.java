/*
 * Binds the fragment_native_message layout, which exposes just a RecyclerView and the
 * SmartRefreshLayout around it, with no bindable variables. Callers inflate it through the static
 * overloads or bind an existing view. All of them resolve against
 * R.layout.fragment_native_message, and the component-less ones use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNativeMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are stored once in final fields; nothing in this class replaces or clears them.
   */
  public FragmentNativeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNativeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNativeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so root and attachToRoot
    // keep their LayoutInflater meaning: attach only when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNativeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_native_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNativeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unparented root, which the caller then
    // hands to the fragment host or adds itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_native_message, null, false, component);
  }

  public static FragmentNativeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNativeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_native_message, the layout id given to bind.
    return (FragmentNativeMessageBinding)bind(component, view, R.layout.fragment_native_message);
  }
}
