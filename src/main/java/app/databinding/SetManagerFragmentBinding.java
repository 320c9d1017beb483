/*
 * Holds the two views of fragment_set_manager, a RecyclerView and a TitleView, and declares no
 * bindable variables. Callers create it through inflate, or wrap an existing view through bind.
 * Every overload hands R.layout.fragment_set_manager to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SetManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores both mapped views; the first three arguments pass unchanged to ViewDataBinding.
   */
  public SetManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static SetManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned through its
    // binding.
    return ViewDataBinding.<SetManagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_set_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root null and attachToRoot false.
    return ViewDataBinding.<SetManagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_set_manager, null, false, component);
  }

  public static SetManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetManagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the inherited static bind to this type.
    return (SetManagerFragmentBinding)bind(component, view, R.layout.fragment_set_manager);
  }
}
