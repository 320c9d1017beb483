/*
 * Holds typed references to a dialog layout with a LinearLayout root, a MaterialButton btnOpen and
 * an ImageView close. inflate builds the view from R.layout.dialog_open_old and passes the root to
 * bind. bind resolves both children in order and either returns a holder or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenOldBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final ImageView close;

  public DialogOpenOldBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOpen,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attaching afterwards
    // with addView gives bind that same root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_open_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenOldBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnOpen;
      MaterialButton btnOpen = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the shared throw below name whichever child was not
      // found. btnOpen is checked first, so if both children are absent the message names btnOpen.
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogOpenOldBinding((LinearLayout) rootView, btnOpen, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
