/*
 * Wraps a book-face layout in a view-binding holder with a typed reference to each of ten child
 * views plus its ConstraintLayout root. inflate creates the layout without attaching it, adds it
 * to the parent on request, and passes it to bind. bind looks up every child by id in a fixed
 * order and builds the holder only when all of them are found. If a lookup fails, the id of the
 * first missing view is turned into its resource name and thrown as a NullPointerException, so a
 * binding returned from bind never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

public final class BookFaceLeftOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id imgBook, not under a name matching this field.
   */
  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final RelativeLayout lineBodyLinear;

  @NonNull
  public final LinearLayout lineConstraint;

  @NonNull
  public final LinearLayout llSurname;

  @NonNull
  public final RecyclerView rcyAuthor;

  @NonNull
  public final TextView tvAddressAndTime;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookSubName;

  @NonNull
  public final TextView tvTangHao;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public BookFaceLeftOpenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bookImage, @NonNull RelativeLayout lineBodyLinear,
      @NonNull LinearLayout lineConstraint, @NonNull LinearLayout llSurname,
      @NonNull RecyclerView rcyAuthor, @NonNull TextView tvAddressAndTime,
      @NonNull TextView tvAuthorTitle, @NonNull TextView tvBookName,
      @NonNull TextView tvBookSubName, @NonNull TextView tvTangHao) {
    this.rootLayout = rootLayout;
    this.bookImage = bookImage;
    this.lineBodyLinear = lineBodyLinear;
    this.lineConstraint = lineConstraint;
    this.llSurname = llSurname;
    this.rcyAuthor = rcyAuthor;
    this.tvAddressAndTime = tvAddressAndTime;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBookName = tvBookName;
    this.tvBookSubName = tvBookSubName;
    this.tvTangHao = tvTangHao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BookFaceLeftOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and its XML layout parameters have no parent to be
    // applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFaceLeftOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view the
    // inflated layout itself; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.view_book_face_leftopen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFaceLeftOpenBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id names exactly the view that was
    // not found. When several are missing, the earliest one in this order is reported.
    int id;
    missingId: {
      id = R.id.imgBook;
      ImageView bookImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.line_body_linear;
      RelativeLayout lineBodyLinear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineBodyLinear == null) {
        break missingId;
      }

      id = R.id.line_constraint;
      LinearLayout lineConstraint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineConstraint == null) {
        break missingId;
      }

      id = R.id.llSurname;
      LinearLayout llSurname = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSurname == null) {
        break missingId;
      }

      id = R.id.rcyAuthor;
      RecyclerView rcyAuthor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyAuthor == null) {
        break missingId;
      }

      id = R.id.tvAddressAndTime;
      TextView tvAddressAndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAndTime == null) {
        break missingId;
      }

      id = R.id.tvAuthorTitle;
      TextView tvAuthorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookSubName;
      TextView tvBookSubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookSubName == null) {
        break missingId;
      }

      id = R.id.tvTangHao;
      TextView tvTangHao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTangHao == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here.
      return new BookFaceLeftOpenBinding((ConstraintLayout) rootView, bookImage, lineBodyLinear,
          lineConstraint, llSurname, rcyAuthor, tvAddressAndTime, tvAuthorTitle, tvBookName,
          tvBookSubName, tvTangHao);
    }
    // getResourceName gives a readable name for the message. It throws Resources.NotFoundException
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
