/*
 * Holds typed references to the nine views of the view_book_face_center layout: a RelativeLayout
 * root and eight children. inflate builds the layout and passes its root to bind, which looks up
 * each child by id in a fixed order. The binding is constructed only if all eight children are
 * found; otherwise bind throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

public final class BookFaceCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBook;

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

  public BookFaceCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBook,
      @NonNull LinearLayout llSurname, @NonNull RecyclerView rcyAuthor,
      @NonNull TextView tvAddressAndTime, @NonNull TextView tvAuthorTitle,
      @NonNull TextView tvBookName, @NonNull TextView tvBookSubName, @NonNull TextView tvTangHao) {
    this.rootView = rootView;
    this.ivBook = ivBook;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFaceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent to generate
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFaceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root the layout's own top
    // view. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_book_face_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFaceCenterBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the loop with its id for the error message
    int id;
    missingId: {
      // The ivBook field is found under the id R.id.imgBook.
      id = R.id.imgBook;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.llSurname;
      LinearLayout llSurname = ViewBindings.findChildViewById(rootView, id);
      if (llSurname == null) {
        break missingId;
      }

      id = R.id.rcyAuthor;
      RecyclerView rcyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rcyAuthor == null) {
        break missingId;
      }

      id = R.id.tvAddressAndTime;
      TextView tvAddressAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAndTime == null) {
        break missingId;
      }

      id = R.id.tvAuthorTitle;
      TextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookSubName;
      TextView tvBookSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSubName == null) {
        break missingId;
      }

      id = R.id.tvTangHao;
      TextView tvTangHao = ViewBindings.findChildViewById(rootView, id);
      if (tvTangHao == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so passing any other view type throws
      // ClassCastException.
      return new BookFaceCenterBinding((RelativeLayout) rootView, ivBook, llSurname, rcyAuthor,
          tvAddressAndTime, tvAuthorTitle, tvBookName, tvBookSubName, tvTangHao);
    }
    // id still holds the last id tried, which is the one that was not found; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
