/*
 * Gives typed access to the views of the layout_loading layout without data binding: a root
 * LinearLayout, an info text, an inner LinearLayout and a progress bar. inflateFrom inflates the
 * layout and hands the root to fromView. fromView looks up each child by id and either builds the
 * binding or throws when one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final LinearLayout loadingLinear;

  @NonNull
  public final ProgressBar loadingProgressBar;

  public LoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingInfo,
      @NonNull LinearLayout loadingLinear, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.loadingInfo = loadingInfo;
    this.loadingLinear = loadingLinear;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // That root is added by hand when attachToParent is true, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return fromView(root);
  }

  @NonNull
  public static LoadingBinding fromView(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break, id names the absent view. For
    // example, if loading_info is found but loading_linear is not, the message names
    // loading_linear.
    missingId: {
      id = R.id.loading_info;
      TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.loading_linear;
      LinearLayout loadingLinear = ViewBindings.findChildViewById(rootView, id);
      if (loadingLinear == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LoadingBinding((LinearLayout) rootView, loadingInfo, loadingLinear,
          loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
