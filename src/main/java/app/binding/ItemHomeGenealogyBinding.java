/*
 * Abstract binding for a genealogy list item: address, title, village and shiQianZu text views, an
 * image view, a line view, and a bindable GenealogyMyModel variable. Callers hand the model to the
 * abstract setter, which a concrete subclass must implement. The getter only reads the stored
 * field. The static inflate and bindView overloads all go through the library helpers with
 * item_home_genealogy_layout, and use the default binding component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;

public abstract class ItemHomeGenealogyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView genChildrenImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView shiQianZuText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView villageText;

  @Bindable
  public GenealogyMyModel mGenealogyModel;

  public ItemHomeGenealogyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageView genChildrenImage, View line, TextView shiQianZuText,
      TextView titleText, TextView villageText) {
    // _localFieldCount goes to ViewDataBinding, which uses it for the observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.genChildrenImage = genChildrenImage;
    this.line = line;
    this.shiQianZuText = shiQianZuText;
    this.titleText = titleText;
    this.villageText = villageText;
  }

  @NonNull
  public static ItemHomeGenealogyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the item root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGenealogyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGenealogyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only places that name the layout id; every other
    // entry point delegates here.
    return ViewDataBinding.<ItemHomeGenealogyBinding>inflateInternal(inflater, R.layout.item_home_genealogy_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGenealogyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGenealogyBinding>inflateInternal(inflater, R.layout.item_home_genealogy_layout, null, false, component);
  }

  public static ItemHomeGenealogyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGenealogyBinding bindView(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view instead of inflating a new one. The cast assumes the layout maps
    // to this binding type.
    return (ItemHomeGenealogyBinding)bind(component, view, R.layout.item_home_genealogy_layout);
  }

  @Nullable
  public GenealogyMyModel getGenealogyModel() {
    return mGenealogyModel;
  }

  /**
   * The method is abstract, so how a new model reaches the views is decided by the subclass.
   * getGenealogyModel returns whatever that subclass stored in mGenealogyModel.
   */
  public abstract void setGenealogyModel(@Nullable GenealogyMyModel genealogyModel);
}
