/*
 * Abstract data binding for the pop_manage_limit_layout layout, holding an icon, a list, a title
 * and a description view for subclasses to fill. The three plain inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those deprecated
 * overloads pass the layout id to ViewDataBinding, which creates the instance.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;

public abstract class PopManageLimitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Views are stored exactly as passed; titleView and descriptionView share a type, so swapping
   * them in a subclass call compiles but binds the wrong views.
   */
  public PopManageLimitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView recyclerView, TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static PopManageLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopManageLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopManageLimitLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopManageLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through inflateInternal with this layout id.
    return ViewDataBinding.<PopManageLimitLayoutBinding>inflateInternal(inflater, R.layout.pop_manage_limit_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopManageLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach, so the inflated view comes back without a parent.
    return ViewDataBinding.<PopManageLimitLayoutBinding>inflateInternal(inflater, R.layout.pop_manage_limit_layout, null, false, component);
  }

  @Deprecated
  public static PopManageLimitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, and the result is cast to this class.
    return (PopManageLimitLayoutBinding)bind(component, view, R.layout.pop_manage_limit_layout);
  }
}
