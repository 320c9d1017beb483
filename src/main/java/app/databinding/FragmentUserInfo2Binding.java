/*
 * Holds the views of the fragment_user_info2 layout and four observable variables: mobile,
 * genealogy, name and user info. The views form row groups, each a ConstraintLayout with an
 * ImageView icon: phone, email, id and nickname each add a label and a value TextView, genealogy
 * adds one TextView and address has only its icon, alongside the profile layout, avatar, arrow,
 * birthday, gender and title views. Variable getters read the public fields, while setters are
 * abstract and implemented by the concrete instance the library creates in inflate or bind.
 * Factories pass the fragment_user_info2 id to ViewDataBinding.inflateInternal or the inherited
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentUserInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailValueText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ConstraintLayout genealogyLayout;

  @NonNull
  public final ImageView genealogyIcon;

  @NonNull
  public final TextView genealogyText;

  @NonNull
  public final ConstraintLayout idLayout;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idValueText;

  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final ImageView nicknameIcon;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView nicknameValueText;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneValueText;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TitleView titleView;

  @Bindable
  public String mMobile;

  /**
   * Nullable model; getGenealogy returns it as stored.
   */
  @Bindable
  public GenealogyMyModel mGenealogy;

  @Bindable
  public String mName;

  /**
   * Nested UserInfo type of UserModel; null until assigned.
   */
  @Bindable
  public UserModel.UserInfo mUserInfo;

  /**
   * Parameter order differs from the field order: profileLayout comes first, and long runs of
   * ImageView, TextView and ConstraintLayout parameters share a type, so a misplaced argument
   * compiles and binds the wrong view.
   */
  public FragmentUserInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout profileLayout, ImageView avatar, TextView birthdayText,
      TextView genderText, ConstraintLayout addressLayout, ImageView addressIcon,
      ImageView arrowIcon, ConstraintLayout phoneLayout, ImageView phoneIcon, TextView phoneText,
      TextView phoneValueText, ConstraintLayout emailLayout, ImageView emailIcon,
      TextView emailText, TextView emailValueText, ConstraintLayout idLayout, ImageView idIcon,
      TextView idText, TextView idValueText, ConstraintLayout nicknameLayout,
      ImageView nicknameIcon, TextView nicknameText, TextView nicknameValueText,
      ConstraintLayout genealogyLayout, ImageView genealogyIcon, TextView genealogyText,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.profileLayout = profileLayout;
    this.addressIcon = addressIcon;
    this.arrowIcon = arrowIcon;
    // Only assignment whose parameter name differs from its field: avatar goes to avatarImage.
    this.avatarImage = avatar;
    this.birthdayText = birthdayText;
    this.emailLayout = emailLayout;
    this.emailIcon = emailIcon;
    this.emailText = emailText;
    this.emailValueText = emailValueText;
    this.genderText = genderText;
    this.genealogyLayout = genealogyLayout;
    this.genealogyIcon = genealogyIcon;
    this.genealogyText = genealogyText;
    this.idLayout = idLayout;
    this.idIcon = idIcon;
    this.idText = idText;
    this.idValueText = idValueText;
    this.nicknameLayout = nicknameLayout;
    this.nicknameIcon = nicknameIcon;
    this.nicknameText = nicknameText;
    this.nicknameValueText = nicknameValueText;
    this.phoneLayout = phoneLayout;
    this.phoneIcon = phoneIcon;
    this.phoneText = phoneText;
    this.phoneValueText = phoneValueText;
    this.titleView = titleView;
  }

  /**
   * getMobile reads mMobile, so it reflects a value set here only if the implementation writes
   * that field.
   */
  public abstract void setMobile(@Nullable String mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  public abstract void setGenealogy(@Nullable GenealogyMyModel genealogy);

  @Nullable
  public GenealogyMyModel getGenealogy() {
    return mGenealogy;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Same contract as the other setters: null is allowed, and getUserInfo sees the value only
   * through mUserInfo.
   */
  public abstract void setUserInfo(@Nullable UserModel.UserInfo userInfo);

  @Nullable
  public UserModel.UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentUserInfo2Binding inflateView(@NonNull LayoutInflater inflater) {
    // Through inflateViewDefault: no parent, not attached.
    return inflateViewDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfo2Binding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; otherwise it only supplies layout
    // parameters.
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfo2Binding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shared end point for inflateViewAttached; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfo2Binding inflateViewDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false make this form detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info2, null, false, component);
  }

  public static FragmentUserInfo2Binding bindView(@NonNull View root) {
    // root must be the root of fragment_user_info2.
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfo2Binding bindViewWith(@NonNull View root,
      @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (FragmentUserInfo2Binding)bind(component, root, R.layout.fragment_user_info2);
  }
}
