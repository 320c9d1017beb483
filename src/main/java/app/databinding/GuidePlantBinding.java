/*
 * Plain view binding for a layout whose root is a LinearLayout; it holds no variables and does no
 * binding passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsalix.app_bxy_main.R;

public final class GuidePlantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public GuidePlantBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuidePlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the inflated view is
    // returned rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_plant_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePlantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new GuidePlantBinding((LinearLayout) rootView);
  }
}
