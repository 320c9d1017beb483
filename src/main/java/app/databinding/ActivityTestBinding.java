/*
 * Wraps the activity_test layout, whose root is a single LinearLayout, and hands it out through
 * getRoot. Both inflate paths end in bindView, which only checks for null and casts.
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

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityTestBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewAttached(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets parent supply layout parameters without
    // attaching the root early.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ActivityTestBinding bindView(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new ActivityTestBinding((LinearLayout) rootView);
  }
}
