/*
 * Finds the card, image and player views inside a ConstraintLayout root and holds them for one
 * list item, failing as soon as any of them is absent. inflate always inflates
 * item_circle_list_picture_layout detached and adds it to the parent if asked. It then hands the
 * root to bind, which performs the lookups and builds the holder.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellario.app_circle.R;

public final class ItemCirclePictureBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ImageView player;

  public ItemCirclePictureBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView circleImageView, @NonNull ImageView player) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circleImageView = circleImageView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePictureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle_image_view;
      ImageView circleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the root of this layout, not
      // one of its children or another view.
      return new ItemCirclePictureBinding((ConstraintLayout) rootView, cardView, circleImageView,
          player);
    }
    // Turns the missing id into its resource entry name, so the exception message points to the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCirclePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself instead of the parent, which
    // bind needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_circle_list_picture_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
