/*
 * Binds the fragment_user_image_update layout. It exposes five LinearLayout rows, two
 * ConstraintLayouts, two PPImageView instances and a title bar, plus two bindable variables: a
 * UserInfoUpdateEnum update type and a URL string. The setters are abstract and belong to the
 * concrete binding for the layout. The getters hand back mUpdateType and mUrl as stored. Creation
 * runs through the inflate overloads or bindView, each forwarding to ViewDataBinding with the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class UserImageUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarRow;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final LinearLayout regionRow;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final PPImageView previewImage;

  @NonNull
  public final TitleView titleView;

  /**
   * getUpdateType returns null until a value has been stored here.
   */
  @Bindable
  public UserInfoUpdateEnum mUpdateType;

  /**
   * Plain string, null until stored; getUrl returns it unchanged.
   */
  @Bindable
  public String mUrl;

  /**
   * Ten references are stored in parameter order. The five LinearLayout rows share a type, as do
   * the two ConstraintLayouts and the two PPImageViews. Swapping arguments within a group
   * therefore compiles but mixes up the views.
   */
  public UserImageUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatarRow, LinearLayout nameRow, ConstraintLayout avatarLayout,
      LinearLayout genderRow, PPImageView avatarImage, LinearLayout birthdayRow,
      LinearLayout regionRow, ConstraintLayout ageLayout, PPImageView previewImage,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRow = avatarRow;
    this.nameRow = nameRow;
    this.avatarLayout = avatarLayout;
    this.genderRow = genderRow;
    this.avatarImage = avatarImage;
    this.birthdayRow = birthdayRow;
    this.regionRow = regionRow;
    this.ageLayout = ageLayout;
    this.previewImage = previewImage;
    this.titleView = titleView;
  }

  /**
   * The concrete binding for this layout supplies the body; this type only declares it.
   */
  public abstract void setUpdateType(@Nullable UserInfoUpdateEnum updateType);

  @Nullable
  public UserInfoUpdateEnum getUpdateType() {
    return mUpdateType;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static UserImageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserImageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true and a non-null root, the inflated layout
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserImageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserImageUpdateBinding>inflateInternal(inflater, R.layout.fragment_user_image_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserImageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserImageUpdateBinding>inflateInternal(inflater, R.layout.fragment_user_image_update, null, false, component);
  }

  public static UserImageUpdateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserImageUpdateBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_user_image_update.
    return (UserImageUpdateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_image_update);
  }
}
