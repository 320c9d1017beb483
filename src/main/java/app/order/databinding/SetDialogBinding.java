/*
 * View binding for the set_dialog layout. It finds the button, the two EditTexts and the close
 * image by id, and stops with an error if any of them is missing. inflate always inflates without
 * attaching, adds the root to the parent only when asked, and then delegates to bind. bind looks
 * the views up in the fixed order btn, etDesc, etName, imgClose, and the first one not found ends
 * the search. The binding holds only final references to those views and the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendador.R;
import com.google.android.material.button.MaterialButton;

public final class SetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView closeImage;

  public SetDialogBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton button,
      @NonNull EditText descEdit, @NonNull EditText nameEdit, @NonNull ImageView closeImage) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.descEdit = descEdit;
    this.nameEdit = nameEdit;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout's own root view,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetDialogBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each break jumps past the return to the error code below. Only a full set of four views
    // reaches the constructor call.
    missingId: {
      id = R.id.btn;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText descEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The cast requires the root of set_dialog to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SetDialogBinding((LinearLayout) rootView, button, descEdit, nameEdit, closeImage);
    }
    // Example: if etName is absent, id still holds R.id.etName. The exception message ends with
    // the resource name that getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
