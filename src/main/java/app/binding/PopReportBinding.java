/*
 * View binding for a report popup layout, holding its ConstraintLayout root and eleven child
 * views. inflate inflates without attaching, adds the root to the parent itself if asked, then
 * hands off to bind. bind looks up every child by id and builds the binding only if all of them
 * are found. There are no variables or rebind passes; the fields are fixed references taken once
 * at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public final class PopReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyConstraint;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View headHot;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBg2;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView sure;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView title;

  public PopReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyConstraint, @NonNull TextView cancel,
      @NonNull ImageView closeImageView, @NonNull AppCompatEditText editText,
      @NonNull View headHot, @NonNull ImageView imageBg, @NonNull ImageView imageBg2,
      @NonNull TextView numberText, @NonNull TextView sure, @NonNull ImageView tipImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bodyConstraint = bodyConstraint;
    this.cancel = cancel;
    this.closeImageView = closeImageView;
    this.editText = editText;
    this.headHot = headHot;
    this.imageBg = imageBg;
    this.imageBg2 = imageBg2;
    this.numberText = numberText;
    this.sure = sure;
    this.tipImage = tipImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the ConstraintLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps the return value as the layout root.
    // With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.pop_report_layout, parent, false);
    // attachToParent true needs a non-null parent; a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.body_constraint;
      // findChildViewById looks the id up among rootView's children. The assignment casts to the
      // declared type, so a view of another class throws ClassCastException.
      ConstraintLayout bodyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bodyConstraint == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.head_hot;
      View headHot = ViewBindings.findChildViewById(rootView, id);
      if (headHot == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_bg2;
      ImageView imageBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg2 == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new PopReportBinding((ConstraintLayout) rootView, bodyConstraint, cancel,
          closeImageView, editText, headHot, imageBg, imageBg2, numberText, sure, tipImage, title);
    }
    // This line is reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
