/*
 * Exposes the views of the adapter_new_my_home_gen_info layout: a name text, an action button, a
 * PPImageView avatar, a LinearLayout info area, top and bottom cards, and count and description
 * texts. It also holds one bindable GenealogyMyModel. Instances come from the inflate overloads,
 * which pass the layout id and an optional parent to ViewDataBinding.inflateInternal, or from bind
 * on a root already inflated from that layout. The model is stored through the abstract
 * setGenealogyModel and read back through getGenealogyModel. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class GenealogyInfoBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final MaterialButton actionButton;

  @androidx.annotation.NonNull
  public final PPImageView avatarImage;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final CardView topCard;

  @androidx.annotation.NonNull
  public final CardView bottomCard;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView descText;

  /**
   * Backing field for the bindable model. It stays null until a model is stored, and
   * getGenealogyModel returns it unchanged.
   */
  @Bindable
  public GenealogyMyModel mGenealogyModel;

  /**
   * The eight views are taken by position and kept in final fields, so they never change after
   * construction.
   */
  public GenealogyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, MaterialButton actionButton, PPImageView avatarImage,
      LinearLayout infoLayout, CardView topCard, CardView bottomCard, TextView countText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.countText = countText;
    this.descText = descText;
  }

  /**
   * Abstract and accepts null. The implementing subclass defines how the model reaches the views.
   */
  public abstract void setGenealogyModel(@androidx.annotation.Nullable GenealogyMyModel genealogyModel);

  @androidx.annotation.Nullable
  public GenealogyMyModel getGenealogyModel() {
    return mGenealogyModel;
  }

  @androidx.annotation.NonNull
  public static GenealogyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so any binding adapters provided by that
    // component apply to this binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GenealogyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.<GenealogyInfoBinding>inflateInternal(inflater, R.layout.adapter_new_my_home_gen_info, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static GenealogyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GenealogyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // Passing the parent with attachToRoot false gives the inflated view correct layout parameters
    // and leaves adding it to whoever owns that parent.
    return ViewDataBinding.<GenealogyInfoBinding>inflateInternal(inflater, R.layout.adapter_new_my_home_gen_info, root, attachToRoot, bindingComponent);
  }

  public static GenealogyInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenealogyInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The base bind looks up the binding by layout id, so the view must come from
    // adapter_new_my_home_gen_info for the cast to hold.
    return (GenealogyInfoBinding)bind(bindingComponent, view, R.layout.adapter_new_my_home_gen_info);
  }
}
