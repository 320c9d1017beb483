package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

/**
 * Abstract binding for item_star_children_layout. Each factory below resolves the concrete binding
 * from that layout id and casts it to this type.
 */
public abstract class ItemStarChildrenBinding extends ViewDataBinding {
  @e.n0_2
  public final TextView nameTextView;

  public ItemStarChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
  }

  public static ItemStarChildrenBinding bind(@e.n0_2 View view) {
    // Uses the default component. The view must be the root of item_star_children_layout, or the
    // cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemStarChildrenBinding bind(@e.n0_2 View view,
      @e.p0_2 Object bindingComponent) {
    return (ItemStarChildrenBinding)bind(bindingComponent, view, R.layout.item_star_children_layout);
  }

  @e.n0_2
  public static ItemStarChildrenBinding inflate(@e.n0_2 LayoutInflater inflater) {
    // The view is created with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static ItemStarChildrenBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. The view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @e.n0_2
  public static ItemStarChildrenBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object bindingComponent) {
    return (ItemStarChildrenBinding)inflateInternal(inflater, R.layout.item_star_children_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @e.n0_2
  public static ItemStarChildrenBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object bindingComponent) {
    return (ItemStarChildrenBinding)inflateInternal(inflater, R.layout.item_star_children_layout, null, false, bindingComponent);
  }
}
