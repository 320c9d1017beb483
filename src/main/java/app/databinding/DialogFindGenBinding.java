/*
 * View binding for the dialog_find_gen layout that holds its root LinearLayout and four child
 * views, with no data variables. inflate creates the view tree and hands it to bind. bind looks up
 * each child by id and either builds the holder or throws an exception naming the first id it
 * could not find.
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

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

public final class DialogFindGenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootId;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogFindGenBinding(@NonNull LinearLayout rootId, @NonNull MaterialButton btn,
      @NonNull ImageView imgClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootId = rootId;
    this.btn = btn;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootId;
  }

  @NonNull
  public static DialogFindGenBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogFindGenBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards; when attachToParent is true, a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_find_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFindGenBinding.bind(root);
  }

  @NonNull
  public static DialogFindGenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the id being sought. Lookups run in the order btn, imgClose, tvContent, tvTitle, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-id error.
      return new DialogFindGenBinding((LinearLayout) rootView, btn, imgClose, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
