/*
 * Binds the dialog_bxy layout, whose root is a RelativeLayout, to six typed child fields. inflate
 * builds the view tree and forwards to bind, which finds each child by id before the constructor
 * stores them. The field names differ from the layout ids: btnCancle goes to cancelButton, btnSure
 * to confirmButton, llContent to contentLayout, rlCancle to cancelLayout, rlContent to
 * contentWrapper and tvTitle to titleText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_common.R;

public final class DialogBxyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final LinearLayout contentWrapper;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the call in bind, because each argument is copied straight into its
   * field with no null check here.
   */
  public DialogBxyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancle, @NonNull AppCompatButton btnSure,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlCancle,
      @NonNull LinearLayout rlContent, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.cancelButton = btnCancle;
    this.confirmButton = btnSure;
    this.contentLayout = llContent;
    this.cancelLayout = rlCancle;
    this.contentWrapper = rlContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBxyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned ahead of every lookup, so a break leaves it holding the id of the first
    // view in this sequence that was not found.
    missingId: {
      id = R.id.btnCancle;
      AppCompatButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlCancle;
      RelativeLayout rlCancle = ViewBindings.findChildViewById(rootView, id);
      if (rlCancle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // The declared type here must match the view's class in the layout; findChildViewById
      // returns whatever view has the id, and a mismatch throws a ClassCastException.
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBxyBinding((RelativeLayout) rootView, btnCancle, btnSure, llContent,
          rlCancle, rlContent, tvTitle);
    }
    // The thrown NullPointerException carries the resource name of the missing view, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
