/*
 * Exposes the single RecyclerView of the item_star_ver_layout layout and offers static methods
 * that inflate that layout or wrap an existing tree of it. No bindable variables are declared, so
 * a caller fills the list by working on recyclerView directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

public abstract class ItemStarVerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it located, which stays fixed for the lifetime of this
   * object.
   */
  public ItemStarVerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemStarVerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with the default component: no parent, and the tree is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarVerLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies its layout parameters without adding the
    // view to it.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarVerLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStarVerLayoutBinding>inflateInternal(inflater, R.layout.item_star_ver_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemStarVerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStarVerLayoutBinding>inflateInternal(inflater, R.layout.item_star_ver_layout, null, false, bindingComponent);
  }

  public static ItemStarVerLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an item_star_ver_layout tree for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarVerLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemStarVerLayoutBinding)bind(bindingComponent, view, R.layout.item_star_ver_layout);
  }
}
