/*
 * Gives access to the RecyclerView with id rvNews inside the layout_smooth_scroll layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes it to bind, which returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmoothScrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView newsList;

  public SmoothScrollBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView newsList) {
    this.rootLayout = rootLayout;
    this.newsList = newsList;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it after inflation, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_smooth_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmoothScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvNews;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new SmoothScrollBinding((ConstraintLayout) rootView, newsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
