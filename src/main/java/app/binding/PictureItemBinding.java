/*
 * View binding for item_picture_layout, a RelativeLayout root holding one PhotoView. inflate
 * builds the layout and passes its root to bind. bind finds the photo view or throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_common.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class PictureItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PhotoView photoView;

  public PictureItemBinding(@NonNull RelativeLayout root, @NonNull PhotoView photoView) {
    this.root = root;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back, then attaches by hand
    // when asked; bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.item_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      // Leaving the labelled block skips the constructor and falls through to the error path, with
      // id still holding R.id.photoView.
      if (photoView == null) {
        break missingId;
      }

      // The cast is not checked, so bind only accepts a view whose root is a RelativeLayout.
      return new PictureItemBinding((RelativeLayout) rootView, photoView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
