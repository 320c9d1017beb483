/*
 * Holds typed references to the twelve views of the dialog_base layout: a ConstraintLayout root
 * and eleven named children. Callers either inflate the layout through an inflate overload or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every child by id and
 * only then builds the object through the constructor. All fields are final and set once, so an
 * instance is a fixed set of references into one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_common.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBg2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatButton sureButton;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * actually found under rootView.
   */
  public DialogBaseBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout body,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
      @NonNull LinearLayout contentLinear, @NonNull TextView contentText,
      @NonNull ImageView imageBg, @NonNull ImageView imageBg2, @NonNull LinearLayout llContent,
      @NonNull AppCompatButton sureButton, @NonNull ImageView tipImage, @NonNull TextView title) {
    this.root = rootView;
    this.body = body;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.contentLinear = contentLinear;
    this.contentText = contentText;
    this.imageBg = imageBg;
    this.imageBg2 = imageBg2;
    this.llContent = llContent;
    this.sureButton = sureButton;
    this.tipImage = tipImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting it build layout
    // params from parent when one is given; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id; the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.content_linear;
      LinearLayout contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sure_button;
      AppCompatButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here rather than the missing-view error.
      return new DialogBaseBinding((ConstraintLayout) rootView, body, cancelButton, closeImageView,
          contentLinear, contentText, imageBg, imageBg2, llContent, sureButton, tipImage, title);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its resource
    // name, so the message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
