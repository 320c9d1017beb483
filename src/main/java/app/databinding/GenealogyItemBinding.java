/*
 * Declares the binding for the genealogy list row. It holds the row's seven views as final fields
 * and three bindable variables: a number, a GenealogyMyModel and a position. Their setters are
 * abstract and left to a concrete subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_gen_new_layout resource, and both bind overloads
 * attach to a view already inflated from that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;
import com.telsalix.app_bxy_main.R;

public abstract class GenealogyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView listOne;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The three variables are protected and written only through the subclass setters; each getter
   * returns the last value set and stays null until a setter runs.
   */
  @Bindable
  protected Integer number;

  @Bindable
  protected GenealogyMyModel genealogy;

  @Bindable
  protected Integer position;

  public GenealogyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView nameText, TextView dateText, LinearLayout infoLayout,
      ImageView listOne, View divider, ImageView iconImage) {
    // _localFieldCount tells the ViewDataBinding base how many observable slots to reserve for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.dateText = dateText;
    this.infoLayout = infoLayout;
    this.listOne = listOne;
    this.divider = divider;
    this.iconImage = iconImage;
  }

  @Nullable
  public Integer getNumber() {
    return number;
  }

  public abstract void setNumber(@Nullable Integer variable);

  @Nullable
  public GenealogyMyModel getGenealogy() {
    return genealogy;
  }

  public abstract void setGenealogy(@Nullable GenealogyMyModel variable);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setPosition(@Nullable Integer variable);

  @NonNull
  public static GenealogyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null root and attachToRoot false, so the
    // returned row is detached and the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenealogyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenealogyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenealogyItemBinding>inflateInternal(inflater, R.layout.item_gen_new_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GenealogyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenealogyItemBinding>inflateInternal(inflater, R.layout.item_gen_new_layout, null, false, component);
  }

  public static GenealogyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenealogyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view already built from item_gen_new_layout; the cast holds
    // because that layout id is tied to this binding class.
    return (GenealogyItemBinding)bind(component, view, R.layout.item_gen_new_layout);
  }
}
