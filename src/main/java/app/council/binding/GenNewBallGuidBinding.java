/*
 * Wraps the root LinearLayout of the gen_new_ball_guid1 layout in a plain view binding with no
 * bound variables; inflate creates the view and bind wraps an existing one.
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

public final class GenNewBallGuidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public GenNewBallGuidBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GenNewBallGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenNewBallGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.gen_new_ball_guid1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenNewBallGuidBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new GenNewBallGuidBinding((LinearLayout) rootView);
  }
}
