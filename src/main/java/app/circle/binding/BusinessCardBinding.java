/*
 * Declares the fifteen views and the ScarModel variable of the fragment_business_card layout. A
 * concrete subclass must implement setScarModel and passes every view up through the constructor.
 * The static inflate and bind methods create a binding for that layout. The shorter overloads
 * delegate to the deprecated ones with DataBindingUtil's default component. The view fields are
 * final once constructed, while scarModel changes only through the subclass setter.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.model.ScarModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class BusinessCardBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressView;

  @NonNull
  public final PPImageView avatarView;

  @NonNull
  public final PPImageView avatarBgView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final CustomImageView friendImageView;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final CustomImageView saveImageView;

  @NonNull
  public final ImageView scarImageView;

  @NonNull
  public final RelativeLayout weiXinCircleLayout;

  @NonNull
  public final RelativeLayout weiXinLayout;

  /**
   * Protected so the subclass setter can write it. It stays null until that setter runs, so
   * getScarModel may return null.
   */
  @Bindable
  protected ScarModel scarModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. Each view argument is stored unchanged in the field of the same name, so a
   * subclass must pass them in exactly this parameter order.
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

  public abstract void setScarModel(@Nullable ScarModel scarModel);

  @Nullable
  public ScarModel getScarModel() {
    return scarModel;
  }

  @NonNull
  public static BusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout params without being
    // added to it; this is the usual form for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_business_card and returns the binding that the data
    // binding library builds for that layout id, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_card, null, false, component);
  }

  public static BusinessCardBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_business_card, because the layout id passed
    // on tells the library which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessCardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_business_card);
  }
}
