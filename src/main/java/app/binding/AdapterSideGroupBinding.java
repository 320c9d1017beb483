/*
 * Declares the binding contract for the adapter_side_group layout. It holds the RecyclerView
 * located in that layout and a bindable name string, and leaves setName to subclasses. Every
 * static inflate and bind overload ends in the data binding library's inflateInternal or bind with
 * this layout id. Overloads without a component argument fill in the library's default binding
 * component, and the result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class AdapterSideGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public String mName;

  /**
   * Receives the RecyclerView already located by the subclass; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  public AdapterSideGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rcy;
  }

  /**
   * Implementations store the value and schedule the view refresh; getName only reads back the
   * stored field.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static AdapterSideGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSideGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSideGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a given root supplies layout
    // parameters, and attachToRoot true also adds the new hierarchy to it.
    return ViewDataBinding.<AdapterSideGroupBinding>inflateInternal(inflater, R.layout.adapter_side_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSideGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSideGroupBinding>inflateInternal(inflater, R.layout.adapter_side_group, null, false, component);
  }

  public static AdapterSideGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSideGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast succeeds only when
    // the binding found for the view is of this type.
    return (AdapterSideGroupBinding)bind(component, view, R.layout.adapter_side_group);
  }
}
