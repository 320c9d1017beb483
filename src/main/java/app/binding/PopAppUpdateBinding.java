/*
 * Binds the pop_app_update_layout popup's view tree to typed fields, so callers reach its buttons,
 * texts and progress widgets without id lookups. Both inflate overloads end in bind. bind resolves
 * each of the sixteen required children by id under the given root and builds the binding from
 * them, or throws on the first one it cannot find. The binding holds only final references set
 * once in the constructor, so each inflated view tree needs its own instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.CustomCircleProgressView;
import com.telsalix.app_bxy_common.widget.CustomProgressView;

public final class PopAppUpdateBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to this
   * type, so the layout root has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyConstraint;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout popSetting;

  @NonNull
  public final RelativeLayout popUpdate;

  @NonNull
  public final CustomCircleProgressView progress;

  @NonNull
  public final CustomProgressView progressButton;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final Button settingCancel;

  @NonNull
  public final Button settingSure;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final CardView sureCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout updateMessageLinear;

  @NonNull
  public final ConstraintLayout updateTipConstraint;

  /**
   * Only stores the references and does no lookup or null check of its own, leaving that to bind.
   */
  public PopAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyConstraint, @NonNull ImageView cancelImageView,
      @NonNull TextView contentText, @NonNull LinearLayout popSetting,
      @NonNull RelativeLayout popUpdate, @NonNull CustomCircleProgressView progress,
      @NonNull CustomProgressView progressButton, @NonNull TextView progressTextView,
      @NonNull Button settingCancel, @NonNull Button settingSure, @NonNull Button sureButton,
      @NonNull CardView sureCardView, @NonNull TextView title, @NonNull TextView titleText,
      @NonNull LinearLayout updateMessageLinear,
      @NonNull ConstraintLayout updateTipConstraint) {
    this.rootView = rootView;
    this.bodyConstraint = bodyConstraint;
    this.cancelImageView = cancelImageView;
    this.contentText = contentText;
    this.popSetting = popSetting;
    this.popUpdate = popUpdate;
    this.progress = progress;
    this.progressButton = progressButton;
    this.progressTextView = progressTextView;
    this.settingCancel = settingCancel;
    this.settingSure = settingSure;
    this.sureButton = sureButton;
    this.sureCardView = sureCardView;
    this.title = title;
    this.titleText = titleText;
    this.updateMessageLinear = updateMessageLinear;
    this.updateTipConstraint = updateTipConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the view, so attachment happens only in the explicit step below when requested.
    View root = inflater.inflate(R.layout.pop_app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup path as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static PopAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id in id before searching the root's children, so a break out of this
    // labeled block leaves id naming the view that failed. For example, if content_text is absent,
    // the first two lookups succeed and the third breaks with id set to R.id.content_text; the
    // later views are never searched.
    missingId: {
      id = R.id.body_constraint;
      ConstraintLayout bodyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bodyConstraint == null) {
        break missingId;
      }

      id = R.id.cancel_imageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.pop_setting;
      LinearLayout popSetting = ViewBindings.findChildViewById(rootView, id);
      if (popSetting == null) {
        break missingId;
      }

      id = R.id.pop_update;
      RelativeLayout popUpdate = ViewBindings.findChildViewById(rootView, id);
      if (popUpdate == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomCircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_button;
      CustomProgressView progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.setting_cancel;
      Button settingCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingCancel == null) {
        break missingId;
      }

      id = R.id.setting_sure;
      Button settingSure = ViewBindings.findChildViewById(rootView, id);
      if (settingSure == null) {
        break missingId;
      }

      id = R.id.sure_button;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.sure_card_view;
      CardView sureCardView = ViewBindings.findChildViewById(rootView, id);
      if (sureCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_message_linear;
      LinearLayout updateMessageLinear = ViewBindings.findChildViewById(rootView, id);
      if (updateMessageLinear == null) {
        break missingId;
      }

      id = R.id.update_tip_constraint;
      ConstraintLayout updateTipConstraint = ViewBindings.findChildViewById(rootView, id);
      if (updateTipConstraint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PopAppUpdateBinding((ConstraintLayout) rootView, bodyConstraint, cancelImageView,
          contentText, popSetting, popUpdate, progress, progressButton, progressTextView,
          settingCancel, settingSure, sureButton, sureCardView, title, titleText,
          updateMessageLinear, updateTipConstraint);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly bound object means every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
