package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

/**
 * View binding for item_star_layout with a single required child, the recycler view.
 */
public final class StarItemBinding implements m4.c_2 {
  @e.n0_2
  public final ConstraintLayout rootView;

  @e.n0_2
  public final RecyclerView recyclerView;

  public StarItemBinding(@e.n0_2 ConstraintLayout rootView,
      @e.n0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @e.n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @e.n0_2
  public static StarItemBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.n0_2
  public static StarItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflate detached and add manually, so root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.n0_2
  public static StarItemBinding bind(@e.n0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) m4.d_2.a(rootView, id);
      if (recyclerView == null) {
        // A missing recycler view leaves id set to recycler_view for the error below.
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StarItemBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, for example "package:id/recycler_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
