package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_main.R;

/**
 * View binding for dialog_big_name. All four child views are required and are looked up once, in
 * bind.
 */
public final class DialogBigNameBinding implements m4.c_2 {
  @e.n0_2
  public final RelativeLayout rootView;

  @e.n0_2
  public final ImageView img1;

  @e.n0_2
  public final ImageView img2;

  @e.n0_2
  public final TextView tvSameBook;

  @e.n0_2
  public final TextView tvSurname;

  public DialogBigNameBinding(@e.n0_2 RelativeLayout rootView, @e.n0_2 ImageView img1,
      @e.n0_2 ImageView img2, @e.n0_2 TextView tvSameBook, @e.n0_2 TextView tvSurname) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.tvSameBook = tvSameBook;
    this.tvSurname = tvSurname;
  }

  @Override
  @e.n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @e.n0_2
  public static DialogBigNameBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.n0_2
  public static DialogBigNameBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the parent's layout params still apply.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_big_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.n0_2
  public static DialogBigNameBinding bind(@e.n0_2 View rootView) {
    int id;
    // Each lookup records its id first, so a missing view makes the labelled break report exactly
    // which id was absent.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) m4.d_2.a(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) m4.d_2.a(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tvSameBook;
      TextView tvSameBook = (TextView) m4.d_2.a(rootView, id);
      if (tvSameBook == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextView tvSurname = (TextView) m4.d_2.a(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_big_name is a RelativeLayout.
      return new DialogBigNameBinding((RelativeLayout) rootView, img1, img2, tvSameBook, tvSurname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
