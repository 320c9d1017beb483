/*
 * Abstract binding for a list item that shows an address, a description, a surname and an image
 * view, with a DynamicRecommendsModel as its variable. The static inflate and bind methods pass
 * this item's layout id to the data binding library, and the library builds the concrete binding
 * that the casts expect. getModel reads the protected bindable field, while setModel is declared
 * here and implemented by the subclass.
 */
package app.circle.binding;

import android.view.View;
import android.widget.TextView;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;

public abstract class ItemCircleListFindBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected DynamicRecommendsModel model;

  @androidx.annotation.NonNull
  public final TextView addressText;
  @androidx.annotation.NonNull
  public final View circleImageView;
  @androidx.annotation.NonNull
  public final TextView describe;
  @androidx.annotation.NonNull
  public final TextView surname;
  /**
   * localFieldCount is the number of observed fields the subclass registers. The four views arrive
   * already found and are stored as given.
   */
  public ItemCircleListFindBinding(Object bindingComponent, View root, int localFieldCount, TextView addressText, View circleImageView, TextView describe,
      TextView surname) {
    super(bindingComponent, root, localFieldCount);
    this.addressText = addressText;
    this.circleImageView = circleImageView;
    this.describe = describe;
    this.surname = surname;
  }

  public abstract void setModel(@androidx.annotation.Nullable DynamicRecommendsModel model);

  @androidx.annotation.Nullable
  public DynamicRecommendsModel getModel() {
    return model;
  }

  @androidx.annotation.NonNull
  public static ItemCircleListFindBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Overloads without a component argument use DataBindingUtil's default DataBindingComponent
    // and then delegate to the full variant.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @androidx.annotation.NonNull
  public static ItemCircleListFindBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemCircleListFindBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the item layout and creates its binding. The cast holds because the
    // binding made for that layout extends this class.
    return (ItemCircleListFindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_list_find_gen_layout, root, attachToRoot, bindingComponent);
    }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemCircleListFindBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // No parent is given, so the returned root is not attached to anything and the caller must add
    // it to a hierarchy.
    return (ItemCircleListFindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_list_find_gen_layout, null, false, bindingComponent);
    }

  public static ItemCircleListFindBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static ItemCircleListFindBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Creates the binding for an already inflated view by naming the item layout id. The view
    // should therefore come from that same layout.
    return (ItemCircleListFindBinding)bind(bindingComponent, view, R.layout.item_circle_list_find_gen_layout);
    }
}
