package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.model.ScarModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Abstract base for fragment_business_card. It holds fifteen views and one ScarModel variable,
 * whose setter the generated subclass implements.
 */
public abstract class BusinessCardBinding extends ViewDataBinding {

  @n0_2
  public final TextView addressView;

  @n0_2
  public final PPImageView avatarView;

  @n0_2
  public final PPImageView avatarBgView;

  @n0_2
  public final TitleView titleView;

  @n0_2
  public final ImageView bgImageView;

  @n0_2
  public final RelativeLayout downLayout;

  @n0_2
  public final CustomImageView friendImageView;

  @n0_2
  public final CardView headerCard;

  @n0_2
  public final CustomImageView imageView;

  @n0_2
  public final TextView infoView;

  @n0_2
  public final TextView nameView;

  @n0_2
  public final CustomImageView saveImageView;

  @n0_2
  public final ImageView scarImageView;

  @n0_2
  public final RelativeLayout weiXinCircleLayout;

  @n0_2
  public final RelativeLayout weiXinLayout;

  /**
   * Write through setScarModel so the subclass can mark the model dirty and rebind. A direct field
   * write changes only what getScarModel returns.
   */
  @Bindable
  public ScarModel scarModel;

  /**
   * Argument order must match the order in which the subclass passes its mapped views. Several
   * parameters share a type: TextView, PPImageView, CustomImageView, RelativeLayout and ImageView
   * each appear more than once. A swapped pair still compiles and binds the wrong view.
   */
  public BusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView, PPImageView avatarView, PPImageView avatarBgView, TitleView titleView,
      ImageView bgImageView, RelativeLayout downLayout, CustomImageView friendImageView,
      CardView headerCard, CustomImageView imageView, TextView infoView, TextView nameView,
      CustomImageView saveImageView, ImageView scarImageView,
      RelativeLayout weiXinCircleLayout, RelativeLayout weiXinLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.avatarView = avatarView;
    this.avatarBgView = avatarBgView;
    this.titleView = titleView;
    this.bgImageView = bgImageView;
    this.downLayout = downLayout;
    this.friendImageView = friendImageView;
    this.headerCard = headerCard;
    this.imageView = imageView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.saveImageView = saveImageView;
    this.scarImageView = scarImageView;
    this.weiXinCircleLayout = weiXinCircleLayout;
    this.weiXinLayout = weiXinLayout;
  }

  public abstract void setScarModel(@p0_2 ScarModel scarModel);

  @p0_2
  public ScarModel getScarModel() {
    return scarModel;
  }

  @n0_2
  public static BusinessCardBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static BusinessCardBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static BusinessCardBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the view is
    // not added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_card, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static BusinessCardBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_card, null, false, component);
  }

  public static BusinessCardBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessCardBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The cast assumes view is the root of fragment_business_card.
    return (BusinessCardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_business_card);
  }
}
