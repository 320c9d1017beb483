/*
 * Holds direct references to the views of item_release_video_layout without any data binding or
 * variables. The inflate overloads inflate that layout and always end in bind. bind looks up each
 * required child by id and returns the binding only if all four are found; otherwise it throws.
 * The root ConstraintLayout is stored twice, as rootView for getRoot and as root.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.telsalix.lib_common.widget.PPImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReleaseVideoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PPImageView imageView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView player;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind passes the one root view
   * for both.
   */
  @NonNull
  public final ConstraintLayout root;

  public ItemReleaseVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull PPImageView imageView, @NonNull ImageView imgDelete, @NonNull ImageView player,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.player = player;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. That is why parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_release_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a search returns null, the break leaves id
    // naming that view. For example, if imgDelete is absent, the error reports the resource name
    // of R.id.imgDelete.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      PPImageView imageView = (PPImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemReleaseVideoBinding((ConstraintLayout) rootView, cardView, imageView,
          imgDelete, player, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
