/*
 * Inflates or wraps the pop_wufu_layout tree and looks up its detail and invitation TextViews
 * under a ConstraintLayout root. inflate always builds the tree and then hands it to bind, which
 * checks each required id in turn and throws if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding for {@code pop_wufu_layout.xml} file.
 */
public final class PopWufuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView invitationView;

  public PopWufuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailView,
      @NonNull TextView invitationView) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.invitationView = invitationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWufuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWufuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot as false still lets parent supply layout parameters. The root is
    // added afterwards only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pop_wufu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWufuBinding bind(@NonNull View rootView) {

    int id;
    // id always holds the last id tried, so the exception names the view that was missing. detail
    // is checked first, so if both views are absent the message names detail.
    missingId: {
      id = R.id.detail;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitationView = ViewBindings.findChildViewById(rootView, id);
      if (invitationView == null) {
        break missingId;
      }

      return new PopWufuBinding((ConstraintLayout) rootView, detailView, invitationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
