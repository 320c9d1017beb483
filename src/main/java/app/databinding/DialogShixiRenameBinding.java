/*
 * Plain view binding for the dialog_shixi_rename layout, with no data variables or rebinding. It
 * holds the root LinearLayout, a confirm button, a close image and a text input. Both inflate
 * overloads end in bind, which looks up the three child views by id and builds the holder. If any
 * of them is absent, bind throws NullPointerException naming the missing resource id.
 */
package app.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

public final class DialogShixiRenameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton sureButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText branchNameInput;

  public DialogShixiRenameBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialButton sureButton, @NonNull ImageView closeImage,
      @NonNull EditText branchNameInput) {
    this.rootLayout = rootLayout;
    this.sureButton = sureButton;
    this.closeImage = closeImage;
    this.branchNameInput = branchNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogShixiRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShixiRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_shixi_rename, parent, false);
    if(attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShixiRenameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the first missing view, and
    // the code after the block reports that id.
    missingId: {
      id = R.id.btnSure;
      MaterialButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      EditText branchNameInput = ViewBindings.findChildViewById(rootView, id);
      if (branchNameInput == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new DialogShixiRenameBinding((LinearLayout) rootView, sureButton, closeImage,
          branchNameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
