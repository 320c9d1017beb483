package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Abstract binding for pop_advertisement_layout. It holds the banner, its indicator, the indicator
 * row and the close button, plus two bindable variables: position and user model.
 */
public abstract class PopAdvertisementBinding extends ViewDataBinding {
  @e.n0_2
  public final Banner bannerView;

  @e.n0_2
  public final ImageView closeImageView;

  @e.n0_2
  public final RectangleIndicator indicator;

  @e.n0_2
  public final LinearLayout indicatorLinear;

  @e.n0_2
  public final LinearLayout rootLinear;

  /**
   * Boxed, so it stays null until a position is set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public EvrotraUserModel mUserModel;

  public PopAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, ImageView closeImageView, RectangleIndicator indicator,
      LinearLayout indicatorLinear, LinearLayout rootLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.closeImageView = closeImageView;
    this.indicator = indicator;
    this.indicatorLinear = indicatorLinear;
    this.rootLinear = rootLinear;
  }

  /**
   * The getters return the stored fields as they are, with no default, so callers must handle null
   * for both variables.
   */
  public abstract void setPosition(@e.p0_2 Integer Position);

  @e.p0_2
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setUserModel(@e.p0_2 EvrotraUserModel UserModel);

  @e.p0_2
  public EvrotraUserModel getUserModel() {
    return mUserModel;
  }

  public static PopAdvertisementBinding bind(@e.n0_2 View view) {
    // Uses the default component. The view must be the root of pop_advertisement_layout, or the
    // cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static PopAdvertisementBinding bind(@e.n0_2 View view, @e.p0_2 Object bindingComponent) {
    return (PopAdvertisementBinding)bind(bindingComponent, view, R.layout.pop_advertisement_layout);
  }

  @e.n0_2
  public static PopAdvertisementBinding inflate(@e.n0_2 LayoutInflater inflater) {
    // The view is created with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static PopAdvertisementBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. The view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @e.n0_2
  public static PopAdvertisementBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object bindingComponent) {
    return (PopAdvertisementBinding)inflateInternal(inflater, R.layout.pop_advertisement_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @e.n0_2
  public static PopAdvertisementBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object bindingComponent) {
    return (PopAdvertisementBinding)inflateInternal(inflater, R.layout.pop_advertisement_layout, null, false, bindingComponent);
  }
}
