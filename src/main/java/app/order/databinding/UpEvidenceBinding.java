/*
 * View binding for the up_evidence layout. It finds a button, an EditText, a close image and a
 * RecyclerView by id under a LinearLayout root. The two-argument inflate inflates without
 * attaching, adds the result to the parent only when attachToParent is true, and then hands the
 * root to bind. bind checks btn, et, imgClose and rcy in that order and throws
 * NullPointerException naming the first id it cannot find. Otherwise it builds a binding holding
 * final references to all five views.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendador.R;
import com.google.android.material.button.MaterialButton;

public final class UpEvidenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  public UpEvidenceBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton button,
      @NonNull EditText editText, @NonNull ImageView closeImage,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.editText = editText;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UpEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.up_evidence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpEvidenceBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return. Only when all four lookups succeed is
    // the binding created.
    missingId: {
      id = R.id.btn;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException.
      return new UpEvidenceBinding((LinearLayout) rootView, button, editText, closeImage,
          recyclerView);
    }
    // Example: if rcy is absent, id is R.id.rcy at the break, and its resource name from
    // getResourceName is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
