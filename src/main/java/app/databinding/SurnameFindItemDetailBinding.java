package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.SurnameFindItemDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Holds the views of layout fragment_surname_find_item_detail and one bindable model; the concrete
 * subclass supplies setModel and whatever rebinding it triggers.
 */
public abstract class SurnameFindItemDetailBinding extends ViewDataBinding {
  @n0_2
  public final LinearLayout rootLayout;

  @n0_2
  public final MaterialButton joinButton;

  @n0_2
  public final MaterialButton shareButton;

  @n0_2
  public final TextView captionText;

  @n0_2
  public final TextView contentText;

  @n0_2
  public final TextView footerText;

  @n0_2
  public final ImageView iconImage;

  @n0_2
  public final ImageView logoImage;

  @n0_2
  public final LinearLayout infoLayout;

  @n0_2
  public final ImageView moreImage;

  @n0_2
  public final TextView labelText;

  @n0_2
  public final TextView locationText;

  @n0_2
  public final RelativeLayout contentView;

  @n0_2
  public final LinearLayout nameLayout;

  @n0_2
  public final TextView originText;

  @n0_2
  public final CardView footerCard;

  @n0_2
  public final TitleView titleView;

  @n0_2
  public final TextView remarkText;

  @n0_2
  public final TextView sourceText;

  @n0_2
  public final TextView surnameText;

  @n0_2
  public final TextView summaryText;

  @Bindable
  public SurnameFindItemDetailModel model;

  /**
   * Each view argument is assigned to the field of the same name and the fields are final, so the
   * argument order must match the assignments below.
   */
  public SurnameFindItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MaterialButton joinButton, MaterialButton shareButton,
      TextView captionText, TextView contentText, TextView footerText, ImageView iconImage,
      ImageView logoImage, LinearLayout infoLayout, ImageView moreImage, TextView labelText,
      TextView locationText, RelativeLayout contentView, LinearLayout nameLayout,
      TextView originText, CardView footerCard, TitleView titleView, TextView remarkText,
      TextView sourceText, TextView surnameText, TextView summaryText) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.joinButton = joinButton;
    this.shareButton = shareButton;
    this.captionText = captionText;
    this.contentText = contentText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.moreImage = moreImage;
    this.labelText = labelText;
    this.locationText = locationText;
    this.contentView = contentView;
    this.nameLayout = nameLayout;
    this.originText = originText;
    this.footerCard = footerCard;
    this.titleView = titleView;
    this.remarkText = remarkText;
    this.sourceText = sourceText;
    this.surnameText = surnameText;
    this.summaryText = summaryText;
  }

  public abstract void setModel(@p0_2 SurnameFindItemDetailModel model);

  /**
   * Returns whatever was last stored in model, or null if nothing has been stored yet.
   */
  @p0_2
  public SurnameFindItemDetailModel getModel() {
    return model;
  }

  @n0_2
  public static SurnameFindItemDetailBinding inflate(@n0_2 LayoutInflater inflater) {
    // Uses the default component and ends in the overload that passes no parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static SurnameFindItemDetailBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static SurnameFindItemDetailBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // With a null root, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surname_find_item_detail, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static SurnameFindItemDetailBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surname_find_item_detail, null, false, component);
  }

  public static SurnameFindItemDetailBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurnameFindItemDetailBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The cast assumes the view was inflated from fragment_surname_find_item_detail, the layout id
    // passed here.
    return (SurnameFindItemDetailBinding)bind(component, view, R.layout.fragment_surname_find_item_detail);
  }
}
