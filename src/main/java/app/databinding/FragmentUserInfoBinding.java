/*
 * Exposes every view of R.layout.fragment_user_info as a typed final field and holds three
 * bindable variables: a Boolean flag, a UserModel.UserInfo and a GenealogyMyModel. Callers get an
 * instance through an inflate or bind factory, and each one ends in ViewDataBinding using the
 * default DataBindingComponent unless one is given. The class is abstract, so the object returned
 * is always a subclass that implements the three setters. The getters only return what is stored
 * in the matching protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Protected so the implementing subclass can assign it. It stays null until a setter stores a
   * value, and getFlag returns it as is.
   */
  @Bindable
  protected Boolean flag;

  @Bindable
  protected UserModel.UserInfo userInfo;

  @Bindable
  protected GenealogyMyModel genealogy;

  /**
   * Views come in a fixed positional order and are stored one to one. Passing them in another
   * order would fill the wrong fields, or fail to compile where the types differ.
   */
  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionText, ImageView arrowIcon, LinearLayout parentLinearLayout,
      ImageView editIcon, ImageView avatarImage, EditText addressInput, CheckBox agreeCheckBox,
      TextView footerText, ConstraintLayout formLayout, EditText nicknameInput, TextView nameText,
      EditText phoneInput, View divider, TextView hintText, Button saveButton,
      EditText emailInput, TextView titleText, TextView valueText, TitleView titleView,
      CheckBox checkBox, TextView tipText, ConstraintLayout bottomLayout) {
    // The base class must be built first. _localFieldCount tells it how many observable fields
    // this binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.arrowIcon = arrowIcon;
    this.parentLinearLayout = parentLinearLayout;
    this.editIcon = editIcon;
    this.avatarImage = avatarImage;
    this.addressInput = addressInput;
    this.agreeCheckBox = agreeCheckBox;
    this.footerText = footerText;
    this.formLayout = formLayout;
    this.nicknameInput = nicknameInput;
    this.nameText = nameText;
    this.phoneInput = phoneInput;
    this.divider = divider;
    this.hintText = hintText;
    this.saveButton = saveButton;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.valueText = valueText;
    this.titleView = titleView;
    this.checkBox = checkBox;
    this.tipText = tipText;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Left abstract; getFlag only reflects whatever an implementation writes into the flag field.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return flag;
  }

  public abstract void setGenealogy(@Nullable GenealogyMyModel genealogy);

  @Nullable
  public GenealogyMyModel getGenealogy() {
    return genealogy;
  }

  public abstract void setUserInfo(@Nullable UserModel.UserInfo userInfo);

  @Nullable
  public UserModel.UserInfo getUserInfo() {
    return userInfo;
  }

  /**
   * Shortest path: it goes through the two-argument overload, so the result has no parent, is not
   * attached and uses the default component.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. attachToRoot only takes effect when root is not null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_user_info, for example inside an adapter,
   * instead of inflating a new one.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so it is cast to this type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
