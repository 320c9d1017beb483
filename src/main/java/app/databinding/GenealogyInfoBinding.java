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

/**
 * Base binding for R.layout.adapter_new_my_home_gen_info. A subclass supplies setGenealogyModel
 * and the actual rebind logic.
 */
public abstract class GenealogyInfoBinding extends ViewDataBinding {

  @e.n0_2
  public final TextView nameText;

  @e.n0_2
  public final MaterialButton actionButton;

  @e.n0_2
  public final PPImageView avatarImage;

  @e.n0_2
  public final LinearLayout infoLayout;

  @e.n0_2
  public final CardView topCard;

  @e.n0_2
  public final CardView bottomCard;

  @e.n0_2
  public final TextView countText;

  @e.n0_2
  public final TextView descText;

  /**
   * getGenealogyModel returns this field directly, so any setGenealogyModel implementation must
   * store its argument here for the getter to see it.
   */
  @Bindable
  public GenealogyMyModel mGenealogyModel;

  public GenealogyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, MaterialButton actionButton, PPImageView avatarImage,
      LinearLayout infoLayout, CardView topCard, CardView bottomCard, TextView countText,
      TextView descText) {
    // _localFieldCount goes to the base class unchanged. It fixes how many observable fields the
    // binding can register.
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

  public abstract void setGenealogyModel(@e.p0_2 GenealogyMyModel genealogyModel);

  @e.p0_2
  public GenealogyMyModel getGenealogyModel() {
    return mGenealogyModel;
  }

  @e.n0_2
  public static GenealogyInfoBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static GenealogyInfoBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object bindingComponent) {
    // With a null parent and no attach, the layout's root params from any container are not
    // applied.
    return ViewDataBinding.<GenealogyInfoBinding>inflateInternal(inflater, R.layout.adapter_new_my_home_gen_info, null, false, bindingComponent);
  }

  @e.n0_2
  public static GenealogyInfoBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static GenealogyInfoBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object bindingComponent) {
    return ViewDataBinding.<GenealogyInfoBinding>inflateInternal(inflater, R.layout.adapter_new_my_home_gen_info, root, attachToRoot, bindingComponent);
  }

  public static GenealogyInfoBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenealogyInfoBinding bind(@e.n0_2 View view, @e.p0_2 Object bindingComponent) {
    // The cast holds only for a view inflated from adapter_new_my_home_gen_info.
    return (GenealogyInfoBinding)bind(bindingComponent, view, R.layout.adapter_new_my_home_gen_info);
  }
}
