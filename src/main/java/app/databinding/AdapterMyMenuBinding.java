/*
 * Declares the typed binding for the adapter_my_menu layout. It exposes no child views, only a
 * bindable MyMenuItemModel read through getMenuItem, and leaves setMenuItem to a concrete
 * subclass. The static inflate and bind overloads all resolve to inflateInternal or the inherited
 * bind with this layout's id, with DataBindingUtil.getDefaultComponent() as the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.MyMenuItemModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterMyMenuBinding extends ViewDataBinding {
  /**
   * getMenuItem returns this field as it stands, which is null until something assigns it.
   */
  @Bindable
  public MyMenuItemModel mMenuItem;

  /**
   * No view references are passed or stored, because this binding keeps no child views as fields.
   */
  public AdapterMyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MyMenuItemModel getMenuItem() {
    return mMenuItem;
  }

  public abstract void setMenuItem(@Nullable MyMenuItemModel menuItem);

  @NonNull
  public static AdapterMyMenuBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component so that the adapters registered on it are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMyMenuBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterMyMenuBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyMenuBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<AdapterMyMenuBinding>inflateInternal(inflater, R.layout.adapter_my_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterMyMenuBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the four-argument variant with a null root and no attachment.
    return ViewDataBinding.<AdapterMyMenuBinding>inflateInternal(inflater, R.layout.adapter_my_menu, null, false, component);
  }

  @Deprecated
  public static AdapterMyMenuBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view belongs to adapter_my_menu, the layout id handed to bind.
    return (AdapterMyMenuBinding)bind(component, view, R.layout.adapter_my_menu);
  }
}
