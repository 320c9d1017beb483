/*
 * Holds typed references to the views of the dialog_ball_persion_info layout and one bindable
 * GenOnePersionInfoModel, so callers reach each button, icon and text view without searching the
 * tree. An instance comes from an inflate overload, which builds a new view tree, or from bind,
 * which wraps a tree that already exists. Every path ends in a ViewDataBinding helper given the
 * same layout id. The concrete subclass supplies setPersonInfo and the work of pushing the model
 * into the views; this class only stores the view fields and the last model.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class DialogBallPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final MaterialButton blockButton;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView jobText;

  /**
   * Written by the subclass's setPersonInfo and null until a model is set; getPersonInfo returns
   * it as stored.
   */
  @Bindable
  protected GenOnePersionInfoModel personInfo;

  /**
   * Receives views already located in the inflated tree and keeps them in final fields, so each
   * reference stays fixed for the life of the binding; the first three arguments go straight to
   * ViewDataBinding.
   */
  public DialogBallPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView avatar, ConstraintLayout rootLayout, MaterialButton followButton,
      ImageView genderIcon, MaterialButton chatButton, MaterialButton callButton,
      MaterialButton shareButton, MaterialButton reportButton, MaterialButton blockButton,
      MaterialButton inviteButton, TextView nameText, LinearLayout infoLayout, TextView idText,
      TextView ageText, LinearLayout tagLayout, TextView introText, TextView cityText,
      TextView heightText, TextView weightText, TextView jobText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.followButton = followButton;
    this.genderIcon = genderIcon;
    this.chatButton = chatButton;
    this.callButton = callButton;
    this.shareButton = shareButton;
    this.reportButton = reportButton;
    this.blockButton = blockButton;
    this.inviteButton = inviteButton;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.idText = idText;
    this.ageText = ageText;
    this.tagLayout = tagLayout;
    this.introText = introText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.jobText = jobText;
  }

  /**
   * Abstract so the concrete binding decides how a model, or null, is stored and applied to the
   * views.
   */
  public abstract void setPersonInfo(@Nullable GenOnePersionInfoModel personInfo);

  @Nullable
  public GenOnePersionInfoModel getPersonInfo() {
    return personInfo;
  }

  @NonNull
  public static DialogBallPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the returned root is not attached
    // anywhere and the caller must add it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBallPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBallPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; inflateInternal inflates this layout
    // id and returns the binding typed to this class.
    return ViewDataBinding.<DialogBallPersonInfoBinding>inflateInternal(inflater, R.layout.dialog_ball_persion_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBallPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBallPersonInfoBinding>inflateInternal(inflater, R.layout.dialog_ball_persion_info, null, false, component);
  }

  public static DialogBallPersonInfoBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating, so the view must be the root of this same
    // layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBallPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (DialogBallPersonInfoBinding)bind(component, view, R.layout.dialog_ball_persion_info);
  }
}
