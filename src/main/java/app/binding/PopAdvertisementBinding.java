/*
 * Abstract binding for the advertisement popup layout. It holds the banner, the close image, the
 * indicator with its row and the root row, plus two bindable values: a position and a user model.
 * The abstract setters are written in a subclass and store into mPosition and mUserModel, which
 * the getters return unchanged. The static overloads pass the layout id to the ViewDataBinding
 * helpers, using the default component unless one is given, and cast the result back to this type.
 */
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

public abstract class PopAdvertisementBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Banner bannerView;

  @androidx.annotation.NonNull
  public final ImageView closeImageView;

  @androidx.annotation.NonNull
  public final RectangleIndicator indicator;

  @androidx.annotation.NonNull
  public final LinearLayout indicatorLinear;

  @androidx.annotation.NonNull
  public final LinearLayout rootLinear;

  /**
   * A boxed Integer, so it can be null until setPosition is called; callers that unbox it must
   * check first.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Null until setUserModel runs; getUserModel returns it unchanged.
   */
  @Bindable
  public EvrotraUserModel mUserModel;

  public PopAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, ImageView closeImageView, RectangleIndicator indicator,
      LinearLayout indicatorLinear, LinearLayout rootLinear) {
    // _localFieldCount tells the base class how many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.closeImageView = closeImageView;
    this.indicator = indicator;
    this.indicatorLinear = indicatorLinear;
    this.rootLinear = rootLinear;
  }

  public abstract void setPosition(@androidx.annotation.Nullable Integer Position);

  @androidx.annotation.Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setUserModel(@androidx.annotation.Nullable EvrotraUserModel UserModel);

  @androidx.annotation.Nullable
  public EvrotraUserModel getUserModel() {
    return mUserModel;
  }

  public static PopAdvertisementBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static PopAdvertisementBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Casts the binding that the helper finds or creates for this layout back to this type.
    return (PopAdvertisementBinding)bind(bindingComponent, view, R.layout.pop_advertisement_layout);
  }

  @androidx.annotation.NonNull
  public static PopAdvertisementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PopAdvertisementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PopAdvertisementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (PopAdvertisementBinding)inflateInternal(inflater, R.layout.pop_advertisement_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PopAdvertisementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent and no attach, the root comes back detached.
    return (PopAdvertisementBinding)inflateInternal(inflater, R.layout.pop_advertisement_layout, null, false, bindingComponent);
  }
}
