/*
 * Provides a view binding, without data binding, for the new_book_guid4 layout, exposing its
 * LinearLayout root and the btnNext ImageView. inflate always inflates detached and then adds the
 * view to parent itself when asked. bind is the one place that looks up the child view and builds
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

public final class NewBookGuideBinding implements ViewBinding {
  /**
  * 缓存view
  */
  @NonNull
  public final LinearLayout rootLayout;

  /**
  * 缓存view
  */
  @NonNull
  public final ImageView nextButton;

  public NewBookGuideBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView nextButton) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewBookGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.new_book_guid4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBookGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path that still knows
    // which id was missing.
    missingId: {
      id = R.id.btnNext;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be one.
      return new NewBookGuideBinding((LinearLayout) rootView, nextButton);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
