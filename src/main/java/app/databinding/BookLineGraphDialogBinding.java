/*
 * Holds typed references to a dialog layout's card root and its five children: two images and
 * three text views. inflate builds the layout detached, attaches it to the parent on request, and
 * delegates to bind. bind finds each child by id and throws a NullPointerException naming the
 * first id it cannot find. Field names differ from the ids they come from, such as closeImage from
 * imgClose and btnText from tvBtn.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookLineGraphDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  public BookLineGraphDialogBinding(@NonNull CardView rootCard, @NonNull ImageView closeImage,
      @NonNull ImageView headImage, @NonNull TextView btnText, @NonNull TextView descText,
      @NonNull TextView nameText) {
    this.rootCard = rootCard;
    this.closeImage = closeImage;
    this.headImage = headImage;
    this.btnText = btnText;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static BookLineGraphDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated detached and its XML layout parameters have no parent
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookLineGraphDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gen_book_line_graph, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookLineGraphDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left early it still holds the missing
    // view's id for the message below.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView btnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root itself is cast to CardView, not
      // searched for.
      return new BookLineGraphDialogBinding((CardView) rootView, closeImage, headImage, btnText,
          descText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
