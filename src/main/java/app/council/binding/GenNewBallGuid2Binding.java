/*
 * Wraps the gen_new_ball_guid2 layout without data binding: inflate builds the view tree and bind
 * casts its root into this holder, which getRoot hands back.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

public final class GenNewBallGuid2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public GenNewBallGuid2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenNewBallGuid2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenNewBallGuid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then adds the view only when
    // attachToParent is true; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.gen_new_ball_guid2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenNewBallGuid2Binding bind(@NonNull View rootView) {
    // Guards against a null view despite the annotation, failing with a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new GenNewBallGuid2Binding((LinearLayout) rootView);
  }
}
