/*
 * View binding for pop_cancel_item that holds the LinearLayout root and two TextViews. inflate
 * loads the layout and passes the root to bind, which looks up each child by id and throws if one
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopCancelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  public PopCancelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_cancel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancelItemBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      // Lookup stops at the first missing view, so cancel is reported rather than delete when both
      // are absent.
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type fails with
      // ClassCastException.
      return new PopCancelItemBinding((LinearLayout) rootView, cancel, delete);
    }
    // Example: if delete is absent, id still holds R.id.delete, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
