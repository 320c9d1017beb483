package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellario.app_circle.R;

/**
 * Holds the views of item_circle_list_picture_layout. All four fields are set once in the
 * constructor and never change.
 */
public final class ItemCirclePictureBinding implements m4.c_2 {
  @e.n0_2
  public final ConstraintLayout rootView;

  @e.n0_2
  public final CardView cardView;

  @e.n0_2
  public final ImageView circleImageView;

  @e.n0_2
  public final ImageView player;

  public ItemCirclePictureBinding(@e.n0_2 ConstraintLayout rootView, @e.n0_2 CardView cardView,
      @e.n0_2 ImageView circleImageView, @e.n0_2 ImageView player) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circleImageView = circleImageView;
    this.player = player;
  }

  @Override
  @e.n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @e.n0_2
  public static ItemCirclePictureBinding bind(@e.n0_2 View rootView) {
    int id;
    // Each step stores its id before the lookup. On the first missing view, the break leaves that
    // id in place for the error message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) m4.d_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle_image_view;
      ImageView circleImageView = (ImageView) m4.d_2.a(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = (ImageView) m4.d_2.a(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ItemCirclePictureBinding((ConstraintLayout) rootView, cardView, circleImageView,
          player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @e.n0_2
  public static ItemCirclePictureBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.n0_2
  public static ItemCirclePictureBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here. Attaching happens only
    // through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_list_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
