/*
 * Holds the views of fragment_user_center and two bindable variables: a KfModel and a
 * UserModel.UserInfo. Unlike bindings that wrap included layouts, every field here is a plain View
 * subtype, so each one is used directly. The constructor stores views from a tree that is already
 * inflated. The getters return the variable fields, and the abstract setters leave it to a
 * subclass to carry values into views. The static factories route through ViewDataBinding with
 * this layout's id and the default DataBindingComponent when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.KfModel;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Abstract, so it can't be built directly; the factories below return the subclass that the
 * framework creates for this layout.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once, in the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout constraintProfile;

  @NonNull
  public final ImageView imageEdit;

  /**
   * avatarView is the one field typed with a PPImageView from the shared widget library; the rest
   * are stock platform or AndroidX views.
   */
  @NonNull
  public final PPImageView avatarView;

  @NonNull
  public final CardView cardAvatar;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final ConstraintLayout constraintSettings;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textId;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ConstraintLayout constraintWallet;

  @NonNull
  public final ImageView imageWallet;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ConstraintLayout constraintMessage;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ConstraintLayout constraintLogout;

  @NonNull
  public final ImageView imageLogout;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final ConstraintLayout constraintShare;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ConstraintLayout constraintFeedback;

  @NonNull
  public final ImageView imageFeedback;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final AppCompatImageView iconFooter;

  @NonNull
  public final ImageView imageFooterA;

  @NonNull
  public final ImageView imageFooterB;

  @NonNull
  public final ConstraintLayout constraintFooterA;

  @NonNull
  public final ConstraintLayout constraintFooterB;

  @NonNull
  public final ConstraintLayout constraintFooterC;

  @NonNull
  public final ConstraintLayout constraintFooterD;

  /**
   * Public and returned unchanged by getKfModel, so it reads null until a value is stored.
   */
  @Bindable
  public KfModel mKfModel;

  /**
   * Holds the UserInfo last stored here; getUserInfo returns the same reference.
   */
  @Bindable
  public UserModel.UserInfo mUserInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-object slots to keep; the view
   * arguments come from a tree that is already inflated, so nothing is created here.
   */
  public FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintHeader, ImageView imageBack, ConstraintLayout constraintProfile,
      ImageView imageEdit, PPImageView avatarView, CardView cardAvatar, AppCompatImageView imageArrow,
      LinearLayout layoutItems, ConstraintLayout constraintSettings, LinearLayout layoutTags,
      TextView textName, TextView textId, ImageView imageVip, ConstraintLayout constraintWallet,
      ImageView imageWallet, ImageView imageCoupon, ImageView imageOrder, ImageView imageCard,
      CardView cardBanner, ConstraintLayout constraintMessage, ImageView imageMessage,
      ConstraintLayout constraintAddress, ImageView imageAddress, LinearLayout layoutPhone,
      TextView textPhone, LinearLayout layoutEmail, ImageView imageEmail,
      ConstraintLayout constraintLogout, ImageView imageLogout, TextView textLogout,
      ConstraintLayout constraintShare, ImageView imageShare, ConstraintLayout constraintFeedback,
      ImageView imageFeedback, RecyclerView recyclerMenu, View dividerView, LinearLayout layoutBottom,
      ConstraintLayout constraintBottom, LinearLayout layoutFooter, AppCompatImageView iconFooter,
      ImageView imageFooterA, ImageView imageFooterB, ConstraintLayout constraintFooterA,
      ConstraintLayout constraintFooterB, ConstraintLayout constraintFooterC,
      ConstraintLayout constraintFooterD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintHeader = constraintHeader;
    this.imageBack = imageBack;
    this.constraintProfile = constraintProfile;
    this.imageEdit = imageEdit;
    this.avatarView = avatarView;
    this.cardAvatar = cardAvatar;
    this.imageArrow = imageArrow;
    this.layoutItems = layoutItems;
    this.constraintSettings = constraintSettings;
    this.layoutTags = layoutTags;
    this.textName = textName;
    this.textId = textId;
    this.imageVip = imageVip;
    this.constraintWallet = constraintWallet;
    this.imageWallet = imageWallet;
    this.imageCoupon = imageCoupon;
    this.imageOrder = imageOrder;
    this.imageCard = imageCard;
    this.cardBanner = cardBanner;
    this.constraintMessage = constraintMessage;
    this.imageMessage = imageMessage;
    this.constraintAddress = constraintAddress;
    this.imageAddress = imageAddress;
    this.layoutPhone = layoutPhone;
    this.textPhone = textPhone;
    this.layoutEmail = layoutEmail;
    this.imageEmail = imageEmail;
    this.constraintLogout = constraintLogout;
    this.imageLogout = imageLogout;
    this.textLogout = textLogout;
    this.constraintShare = constraintShare;
    this.imageShare = imageShare;
    this.constraintFeedback = constraintFeedback;
    this.imageFeedback = imageFeedback;
    this.recyclerMenu = recyclerMenu;
    this.dividerView = dividerView;
    this.layoutBottom = layoutBottom;
    this.constraintBottom = constraintBottom;
    this.layoutFooter = layoutFooter;
    this.iconFooter = iconFooter;
    this.imageFooterA = imageFooterA;
    this.imageFooterB = imageFooterB;
    this.constraintFooterA = constraintFooterA;
    this.constraintFooterB = constraintFooterB;
    this.constraintFooterC = constraintFooterC;
    this.constraintFooterD = constraintFooterD;
  }

  public abstract void setKfModel(@Nullable KfModel kfModel);

  public abstract void setUserInfo(@Nullable UserModel.UserInfo userInfo);

  @Nullable
  public KfModel getKfModel() {
    // A plain field read, without a lock and without requesting a rebind.
    return mKfModel;
  }

  @Nullable
  public UserModel.UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and builds the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view becomes a child of root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_center and returns its binding, already typed by the
    // type argument.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  public static FragmentUserCenterBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks the binding up by layout id and returns the general type, so
    // the cast is needed.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
