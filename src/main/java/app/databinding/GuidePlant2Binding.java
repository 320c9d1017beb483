/*
 * Wraps the root LinearLayout of the guide_plant_2 layout and hands it out through getRoot. Both
 * inflate overloads inflate that layout and pass the view to bind, which rejects null and casts
 * the view to LinearLayout.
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

public final class GuidePlant2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public GuidePlant2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePlant2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePlant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added to the parent only when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_plant_2, parent, false);
    if (attachToParent) {parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePlant2Binding bind(@NonNull View rootView) {
    if (rootView == null) { throw new NullPointerException("rootView");
    }
    return new GuidePlant2Binding((LinearLayout) rootView);
  }
}
