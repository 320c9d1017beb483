/*
 * Describes the binding for the adapter_side layout: it holds the layout's button and icon views
 * plus one bindable SideItem variable. Instances come from the static inflate methods, which
 * inflate adapter_side, or from bind, which wraps a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. Setting the SideItem is left to the abstract setSideItem, while getSideItem returns
 * the stored field.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.fragment.genball.SideItem;
import com.google.android.material.button.MaterialButton;

public abstract class AdapterSideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  /**
   * Last SideItem handed to the binding; null until a value is set.
   */
  @Bindable
  public SideItem mSideItem;

  public AdapterSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
  }

  public abstract void setSideItem(@Nullable SideItem sideItem);

  @Nullable
  public SideItem getSideItem() {
    return mSideItem;
  }

  @NonNull
  public static AdapterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_side, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so no parent layout params are applied to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_side, null, false, component);
  }

  public static AdapterSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_side layout inflated with data binding for the cast
    // to the binding type to hold.
    return (AdapterSideBinding)bind(component, view, R.layout.adapter_side);
  }
}
