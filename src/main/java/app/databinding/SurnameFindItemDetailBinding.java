/*
 * Exposes the views of R.layout.fragment_surname_find_item_detail, among them two MaterialButtons,
 * a TitleView, a CardView and many text views. It also holds a single bindable
 * SurnameFindItemDetailModel. Instances are built by the inflate and bind factories, which all
 * pass through ViewDataBinding with the default DataBindingComponent when none is given. setModel
 * is abstract, so the implementing subclass decides how the model reaches the views. getModel only
 * returns what is currently in mModel.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.SurnameFindItemDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * The class name differs from the layout file name. The two are tied only by the layout id used in
 * inflate and bind.
 */
public abstract class SurnameFindItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView realGenText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout stateLinear;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView originText;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView surnameText;

  @NonNull
  public final TextView nameText;

  /**
   * Public, so code can assign it without going through setModel. getModel returns whichever value
   * was stored last, by either route.
   */
  @Bindable
  public SurnameFindItemDetailModel mModel;

  /**
   * The twenty-one views are stored one to one in parameter order. Reordering arguments would fill
   * the wrong fields, or fail to compile where the types differ.
   */
  public SurnameFindItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
      TextView realGenText, TextView contentText, TextView detailText, ImageView leftIcon,
      ImageView logoImage, LinearLayout stateLinear, ImageView arrowIcon, TextView labelText,
      TextView locationText, RelativeLayout contentLayout, LinearLayout bottomLinear,
      TextView originText, CardView footerCard, TitleView titleView, TextView countText,
      TextView sourceText, TextView surnameText, TextView nameText) {
    // The base class is built first with _localFieldCount, which fixes how many observable fields
    // can be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.realGenText = realGenText;
    this.contentText = contentText;
    this.detailText = detailText;
    this.leftIcon = leftIcon;
    this.logoImage = logoImage;
    this.stateLinear = stateLinear;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
    this.locationText = locationText;
    this.contentLayout = contentLayout;
    this.bottomLinear = bottomLinear;
    this.originText = originText;
    this.footerCard = footerCard;
    this.titleView = titleView;
    this.countText = countText;
    this.sourceText = sourceText;
    this.surnameText = surnameText;
    this.nameText = nameText;
  }

  /**
   * A null model is allowed by the annotation; handling it is up to the implementation.
   */
  public abstract void setModel(@Nullable SurnameFindItemDetailModel model);

  @Nullable
  public SurnameFindItemDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static SurnameFindItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, and the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurnameFindItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurnameFindItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. attachToRoot only takes effect when root is not null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surname_find_item_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurnameFindItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surname_find_item_detail, null, false, component);
  }

  public static SurnameFindItemDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurnameFindItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a plain ViewDataBinding.
    return (SurnameFindItemDetailBinding)bind(component, view, R.layout.fragment_surname_find_item_detail);
  }
}
