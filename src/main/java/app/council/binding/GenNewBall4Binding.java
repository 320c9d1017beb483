/*
 * Wraps the gen_new_ball_guid4 layout in a ViewBinding whose only exposed view is its LinearLayout
 * root.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellario.app_council.R;

public final class GenNewBall4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public GenNewBall4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenNewBall4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenNewBall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gen_new_ball_guid4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenNewBall4Binding bind(@NonNull View rootView) {
    // Rejects null explicitly; a root that is not a LinearLayout fails at the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GenNewBall4Binding((LinearLayout) rootView);
  }
}
