/*
 * Declares the data-binding base for a card row bound to one model object, with title, subtitle
 * and value text views inside a container. setModel is left to the concrete binding, and getModel
 * returns whatever is in mModel. The inflate overloads route to ViewDataBinding.inflateInternal
 * with this row's layout, and the bind overloads wrap an inflated view. Overloads without a
 * component use the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.wufu.WuFuChildrenModel;
import com.telsalix.app_bxy_main.R;

public abstract class ItemWufuChildrenBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView valueView;
  // variables
  @Bindable
  public WuFuChildrenModel mModel;

  /**
   * The three TextView parameters share a type, so a subclass that passes them in a different
   * order still compiles but fills the wrong fields.
   */
  public ItemWufuChildrenBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, TextView titleView, RelativeLayout container, TextView subtitleView,
      TextView valueView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public abstract void setModel(@Nullable WuFuChildrenModel Model);

  @Nullable
  public WuFuChildrenModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWufuChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWufuChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the row is attached to parent, so parent must not be null in that
    // case.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWufuChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWufuChildrenBinding>inflateInternal(inflater, R.layout.item_wufu_children, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWufuChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWufuChildrenBinding>inflateInternal(inflater, R.layout.item_wufu_children, null, false, bindingComponent);
  }

  public static ItemWufuChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWufuChildrenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind(bindingComponent, view, layoutId) resolves to ViewDataBinding's static three-argument
    // bind, not to this class's two-argument bind, because the argument count and types differ.
    return (ItemWufuChildrenBinding)bind(bindingComponent, view, R.layout.item_wufu_children);
  }
}
