/*
 * Abstract binding for item_warn_group_year_layout that exposes its single RecyclerView. Every
 * inflate and bind overload ends in a ViewDataBinding call with that layout id. The overloads
 * without a component argument pass in DataBindingUtil's default component.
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

public abstract class ItemWarnGroupYearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ItemWarnGroupYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  @NonNull
  public static ItemWarnGroupYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemWarnGroupYearBinding>inflateInternal(inflater, R.layout.item_warn_group_year_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarnGroupYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWarnGroupYearBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated two-argument overload, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarnGroupYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWarnGroupYearBinding>inflateInternal(inflater, R.layout.item_warn_group_year_layout, null, false, component);
  }

  @Deprecated
  public static ItemWarnGroupYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout; the three-argument bind here is
    // ViewDataBinding's static method, not one of this class's overloads.
    return (ItemWarnGroupYearBinding)bind(component, view, R.layout.item_warn_group_year_layout);
  }

  public static ItemWarnGroupYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
