/*
 * Finds the child views of the view_book_face_rightopen layout once and keeps them in final
 * fields, so callers reach each child without searching again. inflate inflates the layout and
 * hands the root to bind. bind looks up all ten children by id under that root and builds the
 * object only when every one is present; otherwise it throws and names the first one missing.
 * getRoot returns the root, cast to ConstraintLayout. There are no layout variables and no
 * rebinding step, so the references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

public final class BookFaceRightOpenBinding
  implements ViewBinding
{
  @NonNull
  public final ImageView imgBook;
  @NonNull
  public final RelativeLayout lineBodyLinear;
  @NonNull
  public final LinearLayout lineConstraint;
  @NonNull
  public final LinearLayout llSurname;
  @NonNull
  public final RecyclerView rcyAuthor;
  @NonNull
  public final ConstraintLayout rootView;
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
   * Only stores references that bind has already found; nothing is checked here, so code that
   * calls this directly must pass views that match.
   */
  public BookFaceRightOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBook, @NonNull RelativeLayout lineBodyLinear, @NonNull LinearLayout lineConstraint, @NonNull LinearLayout llSurname, @NonNull RecyclerView rcyAuthor, @NonNull TextView tvAddressAndTime, @NonNull TextView tvAuthorTitle, @NonNull TextView tvBookName, @NonNull TextView tvBookSubName, @NonNull TextView tvTangHao)
  {
    this.rootView = rootView;
    this.imgBook = imgBook;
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
  
  @NonNull
  public static BookFaceRightOpenBinding bind(@NonNull View view)
  {
    // id is reassigned before each lookup, so when a lookup returns null and the nested checks
    // fall through, id still names the view that was missing.
    int id = R.id.imgBook;
    // findChildViewById searches below view for the id. Each later lookup runs only if the one
    // before it found its view, in this fixed order.
    ImageView imgBook = (ImageView)ViewBindings.findChildViewById(view, id);
    if (imgBook != null)
    {
      id = R.id.line_body_linear;
      RelativeLayout lineBodyLinear = (RelativeLayout)ViewBindings.findChildViewById(view, id);
      if (lineBodyLinear != null)
      {
        id = R.id.line_constraint;
        LinearLayout lineConstraint = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (lineConstraint != null)
        {
          id = R.id.llSurname;
          LinearLayout llSurname = (LinearLayout)ViewBindings.findChildViewById(view, id);
          if (llSurname != null)
          {
            id = R.id.rcyAuthor;
            RecyclerView rcyAuthor = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (rcyAuthor != null)
            {
              id = R.id.tvAddressAndTime;
              TextView tvAddressAndTime = (TextView)ViewBindings.findChildViewById(view, id);
              if (tvAddressAndTime != null)
              {
                id = R.id.tvAuthorTitle;
                TextView tvAuthorTitle = (TextView)ViewBindings.findChildViewById(view, id);
                if (tvAuthorTitle != null)
                {
                  id = R.id.tvBookName;
                  TextView tvBookName = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvBookName != null)
                  {
                    id = R.id.tvBookSubName;
                    TextView tvBookSubName = (TextView)ViewBindings.findChildViewById(view, id);
                    if (tvBookSubName != null)
                    {
                      id = R.id.tvTangHao;
                      TextView tvTangHao = (TextView)ViewBindings.findChildViewById(view, id);
                      if (tvTangHao != null) {
                        // The root is cast to ConstraintLayout, so bind must be given the layout's
                        // root view itself and not one of its children.
                        return new BookFaceRightOpenBinding((ConstraintLayout)view, imgBook, lineBodyLinear, lineConstraint, llSurname, rcyAuthor, tvAddressAndTime, tvAuthorTitle, tvBookName, tvBookSubName, tvTangHao);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup fails. For example, if tvBookName is absent, the first seven lookups
    // succeed and id still holds R.id.tvBookName, whose resource name goes into the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static BookFaceRightOpenBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Uses no parent and does not attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static BookFaceRightOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passes false for attaching even when attachToParent is true, so the returned root is always
    // the inflated view rather than the parent, while a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.view_book_face_rightopen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }
}
