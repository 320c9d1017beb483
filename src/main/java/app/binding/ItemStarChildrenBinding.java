/*
 * Abstract binding for the star children item layout, holding its one name text view. The bind and
 * inflate overloads pass this layout id to the ViewDataBinding helpers, using the default
 * component unless the caller gives one, and cast the result back to this type. The layout
 * declares no bindable variables here, so the view is filled directly through nameTextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class ItemStarChildrenBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView nameTextView;

  public ItemStarChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView) {
    // _localFieldCount tells the base class how many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
  }

  public static ItemStarChildrenBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemStarChildrenBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Casts the binding that the helper returns for this layout back to this type.
    return (ItemStarChildrenBinding)bind(bindingComponent, view, R.layout.item_star_children_layout);
  }

  @androidx.annotation.NonNull
  public static ItemStarChildrenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemStarChildrenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemStarChildrenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemStarChildrenBinding)inflateInternal(inflater, R.layout.item_star_children_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemStarChildrenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent and no attach, the root is returned detached.
    return (ItemStarChildrenBinding)inflateInternal(inflater, R.layout.item_star_children_layout, null, false, bindingComponent);
  }
}
