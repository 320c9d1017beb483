/*
 * Describes the views of the fragment_staff_buy_intro layout and its one bound variable, a
 * ProductDetailModel. From that model the subclass fills in product, version, remark and
 * purchase-process text, and chooses which bottom panel and which web view to show. The views
 * arrive once through the constructor and never change. The model comes in through the abstract
 * setter, whose implementation stores it and schedules a rebind, and is read back through the
 * getter. The static inflate and bind overloads all go through ViewDataBinding with the
 * fragment_staff_buy_intro id, using the default component when none is passed.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.ProductDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class StaffBuyIntroBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  /**
   * The bottom panels stand for the can-buy, no-version and not-group states, and each panel's
   * visibility is decided separately from the model's state name.
   */
  @NonNull
  public final LinearLayout bottomCanBuyLayout;

  @NonNull
  public final LinearLayout bottomNoVersionLayout;

  @NonNull
  public final TextView bottomNoVersionServerText;

  @NonNull
  public final TextView bottomNotGroupBuyStepText;

  @NonNull
  public final LinearLayout bottomNotGroupLayout;

  @NonNull
  public final TextView bottomNotGroupServiceText;

  @NonNull
  public final TextView buyProcessText;

  @NonNull
  public final TextView buyProcessTitleText;

  @NonNull
  public final TextView canBuyElectronicsText;

  @NonNull
  public final TextView canBuyStepText;

  /**
   * notCanBuyWebView is shown when the model reports the product cannot be bought, whereas webView
   * receives no value from the binding.
   */
  @NonNull
  public final WebView notCanBuyWebView;

  @NonNull
  public final TextView productStrText;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView versionTitleText;

  @NonNull
  public final WebView webView;

  /**
   * Shown or hidden according to whether the model's details text is empty; the card's content is
   * not set by the binding.
   */
  @NonNull
  public final CardView detailsCard;

  /**
   * Holds the last model passed to setProductDetailModel and may be null, in which case every
   * derived text is null and the cannot-buy layout applies.
   */
  @Bindable
  public ProductDetailModel mProductDetailModel;

  public StaffBuyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, LinearLayout bottomCanBuyLayout, LinearLayout bottomNoVersionLayout,
      TextView bottomNoVersionServerText, TextView bottomNotGroupBuyStepText,
      LinearLayout bottomNotGroupLayout, TextView bottomNotGroupServiceText,
      TextView buyProcessText, TextView buyProcessTitleText, TextView canBuyElectronicsText,
      TextView canBuyStepText, WebView notCanBuyWebView, TextView productStrText,
      TextView productTitleText, TextView remarkText, TextView versionTitleText, WebView webView,
      CardView detailsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bottomCanBuyLayout = bottomCanBuyLayout;
    this.bottomNoVersionLayout = bottomNoVersionLayout;
    this.bottomNoVersionServerText = bottomNoVersionServerText;
    this.bottomNotGroupBuyStepText = bottomNotGroupBuyStepText;
    this.bottomNotGroupLayout = bottomNotGroupLayout;
    this.bottomNotGroupServiceText = bottomNotGroupServiceText;
    this.buyProcessText = buyProcessText;
    this.buyProcessTitleText = buyProcessTitleText;
    this.canBuyElectronicsText = canBuyElectronicsText;
    this.canBuyStepText = canBuyStepText;
    this.notCanBuyWebView = notCanBuyWebView;
    this.productStrText = productStrText;
    this.productTitleText = productTitleText;
    this.remarkText = remarkText;
    this.versionTitleText = versionTitleText;
    this.webView = webView;
    this.detailsCard = detailsCard;
  }

  /**
   * Implementations must store the model and request a rebind; a null model is allowed.
   */
  public abstract void setProductDetailModel(@Nullable ProductDetailModel productDetailModel);

  @Nullable
  public ProductDetailModel getProductDetailModel() {
    // Returns the stored model without forcing pending bindings to run, so the views may not yet
    // reflect it.
    return mProductDetailModel;
  }

  @NonNull
  public static StaffBuyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffBuyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffBuyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding holds no model until setProductDetailModel is called, so its first pass
    // shows the null-model state.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_staff_buy_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StaffBuyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaffBuyIntroBinding>inflateInternal(inflater, R.layout.fragment_staff_buy_intro, null, false, component);
  }

  public static StaffBuyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffBuyIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result fails with a ClassCastException when the view belongs to a different
    // layout's binding.
    return (StaffBuyIntroBinding)bind(component, view, R.layout.fragment_staff_buy_intro);
  }
}
