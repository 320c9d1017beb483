/*
 * Binds the three text views of item_smooth_scroll without data binding, looking each child up by
 * id once and keeping it in a final field. Both inflate overloads end in bind, which checks every
 * required view and throws when one is absent, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmoothScrollBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsPoint;

  public ItemSmoothScrollBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView newsDate, @NonNull TextView newsPoint) {
    this.rootView = rootView;
    this.content = content;
    this.newsDate = newsDate;
    this.newsPoint = newsPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching
    // happens afterwards and calls addView on parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_smooth_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmoothScrollBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id looked up last, so on a break it names the first view not found; for
    // example, a missing newsDate ends the search before newsPoint is tried, and the message names
    // newsDate.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.newsDate;
      TextView newsDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.newsPoint;
      TextView newsPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsPoint == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a root of any other type fails with a
      // ClassCastException.
      return new ItemSmoothScrollBinding((RelativeLayout) rootView, content, newsDate, newsPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
