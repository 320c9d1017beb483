/*
 * View binding for the add-branch dialog layout, giving typed access to its root, confirm button,
 * spinner, close icon and branch-name input. Both inflate methods end in bind, which finds each
 * child by id and throws with the resource name of the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.BxySpinner;
import com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView;
import com.telsalix.app_bxy_main.R;

/**
 * @see R.layout#dialog_shixi_add_new_branch
 */
public final class DialogAddBranchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final BxySpinner spinner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BxyVerficationEtView branchNameInput;

  public DialogAddBranchBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton btnSure,
      @NonNull BxySpinner spinner, @NonNull ImageView imgClose,
      @NonNull BxyVerficationEtView branchNameInput) {
    this.rootLayout = rootLayout;
    this.btnSure = btnSure;
    this.spinner = spinner;
    this.imgClose = imgClose;
    this.branchNameInput = branchNameInput;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAddBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // somewhere itself.
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static DialogAddBranchBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned root is the
    // inflated view, not the parent. attachToParent true requires a non-null parent.
    View view = inflater.inflate(R.layout.dialog_shixi_add_new_branch, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogAddBranchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the view that failed.
    missingId: {
      id = R.id.btnSure;
      MaterialButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.bxySpinner;
      BxySpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      BxyVerficationEtView branchNameInput = ViewBindings.findChildViewById(rootView, id);
      if (branchNameInput == null) {
        break missingId;
      }

      // Assumes that the root view of the layout is a LinearLayout.
      return new DialogAddBranchBinding((LinearLayout) rootView, btnSure, spinner, imgClose,
          branchNameInput);
    }
    // Converts the numeric id to its resource name, so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
