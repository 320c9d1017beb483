/*
 * Exposes an empty-state group and a list for the fragment_version_statu layout, and has no
 * bindable variables. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default one, then all of them reach ViewDataBinding with the same layout id,
 * which selects the concrete binding returned.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;

public abstract class FragmentVersionStatusBinding extends ViewDataBinding {
  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the two views passed by the subclass in the order it extracted them from its bindings
   * array.
   */
  public FragmentVersionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup emptyGroup, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVersionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root is returned detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentVersionStatusBinding>inflateInternal(inflater, R.layout.fragment_version_statu, null, false, component);
  }

  @NonNull
  public static FragmentVersionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and attachToRoot decides whether the root is also
    // added to it.
    return ViewDataBinding.<FragmentVersionStatusBinding>inflateInternal(inflater, R.layout.fragment_version_statu, root, attachToRoot, component);
  }

  public static FragmentVersionStatusBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_version_statu.
    return (FragmentVersionStatusBinding) ViewDataBinding.bind(component, view, R.layout.fragment_version_statu);
  }
}
