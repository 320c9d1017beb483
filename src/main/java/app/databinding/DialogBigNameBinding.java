/*
 * Binds the dialog_big_name layout by plain view lookup rather than data binding: a RelativeLayout
 * root holding two ImageViews and two TextViews. inflate builds the view tree and hands it to
 * bind. bind finds each child by id and builds the immutable holder, or throws an exception naming
 * the first id it could not find. getRoot returns the RelativeLayout for callers that need the top
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_main.R;

public final class DialogBigNameBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView img1;

  @androidx.annotation.NonNull
  public final ImageView img2;

  @androidx.annotation.NonNull
  public final TextView tvSameBook;

  @androidx.annotation.NonNull
  public final TextView tvSurname;

  public DialogBigNameBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView img1,
      @androidx.annotation.NonNull ImageView img2, @androidx.annotation.NonNull TextView tvSameBook, @androidx.annotation.NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.tvSameBook = tvSameBook;
    this.tvSurname = tvSurname;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogBigNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogBigNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and addView below does the attaching. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_big_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogBigNameBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the missing view. The lookups run in the order img1, img2, tvSameBook, tvSurname and stop
    // at the first miss.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tvSameBook;
      TextView tvSameBook = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSameBook == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextView tvSurname = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogBigNameBinding((RelativeLayout) rootView, img1, img2, tvSameBook, tvSurname);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
