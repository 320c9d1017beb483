/*
 * Wraps an inflated R.layout.adapter_book_more_img view so callers reach its LinearLayout root,
 * image and description text without repeated lookups. inflateView inflates the layout and hands
 * it to bindView. bindView finds both children by id, checks that each exists and builds the
 * binding. All three fields are final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

public final class BookMoreImgItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  public BookMoreImgItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
      @NonNull TextView description) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BookMoreImgItemBinding bindView(@NonNull View view) {
    int id;
    // Leaves the block with the id of the first child view that is not found.
    missingId: {
      id = R.id.img;
      ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView description = (TextView)ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new BookMoreImgItemBinding((LinearLayout) view, image, description);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BookMoreImgItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static BookMoreImgItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false still lets a non-null root supply layout params. Attaching
    // is done by hand just below, so root must be non-null whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.adapter_book_more_img, root, false);
    if (attachToRoot) {
      root.addView(view);
    }

    return bindView(view);
  }
}
