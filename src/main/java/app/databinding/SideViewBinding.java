/*
 * View binding for the side_view layout: a root LinearLayout and one TextView found by the id tv.
 * inflate inflates without attaching, optionally adds the root to the parent, then hands it to
 * bind. bind throws if the TextView is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public final class SideViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sideText;

  public SideViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView sideText) {
    this.rootView = rootView;
    this.sideText = sideText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    final View root = inflater.inflate(R.layout.side_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideViewBinding bind(@NonNull final View rootView) {
    // ViewBindings.findChildViewById searches the children of rootView, so the id must belong to a
    // descendant, not to the root itself.
    final TextView sideText = ViewBindings.findChildViewById(rootView, R.id.tv);
    if (sideText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv)));
    }
    // If rootView is not a LinearLayout, the cast throws ClassCastException.
    return new SideViewBinding((LinearLayout) rootView, sideText);
  }
}
