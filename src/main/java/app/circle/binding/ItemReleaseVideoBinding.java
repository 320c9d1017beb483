package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotation.n0_2;
import app.annotation.p0_2;
import com.ellario.app_circle.R;
import com.telsalix.lib_common.widget.PPImageView;
import m4.c_2;
import m4.d_2;

/**
 * View binding for the release-video item. Every view field is resolved once in bind and never
 * reassigned afterwards.
 */
public final class ItemReleaseVideoBinding implements c_2 {
  @n0_2
  public final ConstraintLayout rootView;

  @n0_2
  public final CardView cardView;

  @n0_2
  public final PPImageView imageView;

  @n0_2
  public final ImageView imgDelete;

  @n0_2
  public final ImageView player;

  @n0_2
  public final ConstraintLayout root;

  public ItemReleaseVideoBinding(@n0_2 ConstraintLayout rootView, @n0_2 CardView cardView,
      @n0_2 PPImageView imageView, @n0_2 ImageView imgDelete, @n0_2 ImageView player,
      @n0_2 ConstraintLayout root) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.player = player;
    this.root = root;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ItemReleaseVideoBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ItemReleaseVideoBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the item root, not the parent,
    // and the parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_release_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ItemReleaseVideoBinding bind(@n0_2 View rootView) {
    int id;
    // Each lookup sets id before it is checked, so the exception names the first missing view.
    // Lookups stop at that first failure.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) d_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      PPImageView imageView = (PPImageView) d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) d_2.a(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = (ImageView) d_2.a(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The same root view is stored as both rootView and root, so those two fields always refer
      // to one object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemReleaseVideoBinding((ConstraintLayout) rootView, cardView, imageView,
          imgDelete, player, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
