/*
 * Binds a row layout whose root is a LinearLayout holding an image and a text view, with no
 * binding expressions. Callers either inflate the layout, which always ends in bind, or pass an
 * already inflated view to bind directly; both give an object whose fields hold the child views
 * found by ID.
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

public final class AdapterBranchBinding implements ViewBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tv;

  public AdapterBranchBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView img,
      @NonNull TextView tv) {
    this.rootLayout = rootLayout;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBranchBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in turn; the first one not found breaks out of this block
    // with id still holding its resource ID, so the exception below can name it.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new AdapterBranchBinding((LinearLayout) rootView, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes LayoutInflater return the row view itself rather than the parent,
    // which bind needs; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
