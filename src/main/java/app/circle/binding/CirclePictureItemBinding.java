/*
 * Gives typed access to the picture item layout, a LinearLayout root holding a card, an image view
 * and a player icon view. inflate creates the view tree and delegates to bind, which requires all
 * three children and throws naming the first missing ID; the constructor only stores them.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CirclePictureItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ImageView player;

  public CirclePictureItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView circleImageView, @NonNull ImageView player) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circleImageView = circleImageView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirclePictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirclePictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, which bind then casts to
    // LinearLayout; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_circle_list_picture_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirclePictureItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order cardView, circle_image_view, player. A break leaves id on the
    // missing one; for example, a layout without player reports the player resource name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle_image_view;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new CirclePictureItemBinding((LinearLayout) rootView, cardView, circleImageView,
          player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
