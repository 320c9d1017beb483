/*
 * Declares the binding type for the item_genealogy_list layout. It holds the row's two text views
 * and a bindable RecordsItem, and leaves setItem to a concrete subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.RecordsItem;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemGenealogyListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView relationText;

  @Bindable
  protected RecordsItem item;

  public ItemGenealogyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView relationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.relationText = relationText;
  }

  @Nullable
  public RecordsItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable RecordsItem item);

  @NonNull
  public static ItemGenealogyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload this calls inflates the view with a null parent and does
    // not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGenealogyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenealogyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingName) {
    // The cast throws ClassCastException if the binding created for the layout is of another type.
    return (ItemGenealogyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_list, parent, attachToParent, bindingName);
  }

  @Deprecated
  @NonNull
  public static ItemGenealogyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingName) {
    // A null parent and attachToParent false mean the caller must add the returned root view to a
    // hierarchy itself.
    return (ItemGenealogyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_list, null, false, bindingName);
  }

  public static ItemGenealogyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenealogyListBinding bind(@NonNull View view, @Nullable Object bindingName) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return ((ItemGenealogyListBinding) ViewDataBinding.bind(bindingName, view, R.layout.item_genealogy_list));
  }
}
