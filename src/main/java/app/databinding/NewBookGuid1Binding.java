/*
 * View binding for new_book_guid1 that holds the root LinearLayout and the btnNext image. inflate
 * always inflates detached, attaches the view by hand when asked, and then passes the root to
 * bind. bind looks up btnNext and throws at once if it is absent.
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

public final class NewBookGuid1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  public NewBookGuid1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBookGuid1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBookGuid1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added below instead, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_book_guid1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBookGuid1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a found view returns from inside it, and breaking out leads to the error
    // path.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new NewBookGuid1Binding((LinearLayout) rootView, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by the resource name found from its id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
