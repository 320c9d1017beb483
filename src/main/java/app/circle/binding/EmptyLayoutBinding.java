/*
 * Holds direct references to the views of the empty-state layout, whose root is a RelativeLayout.
 * inflate builds the view tree and hands its root to bind. bind looks up the back text, image and
 * title by id, and it fails with the missing view's resource name if any of them is absent.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ellario.app_circle.R;

public final class EmptyLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView emptyBack;

  @androidx.annotation.NonNull
  public final ImageView emptyImage;

  @androidx.annotation.NonNull
  public final TextView emptyTitle;

  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  public EmptyLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView emptyBack, @androidx.annotation.NonNull ImageView emptyImage,
      @androidx.annotation.NonNull TextView emptyTitle, @androidx.annotation.NonNull RelativeLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyBack = emptyBack;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EmptyLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EmptyLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the call returns the layout's own root rather
    // than the parent. The root is then added by hand only when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EmptyLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child; on the first missing one, reports its id.
    int id;
    missingId: {
      id = R.id.empty_back;
      TextView emptyBack = ViewBindings.findChildViewById(rootView, id);
      if (emptyBack == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root itself serves as emptyLayout, so rootView and emptyLayout are the same object. A
      // root that is not a RelativeLayout fails this cast.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      return new EmptyLayoutBinding((RelativeLayout) rootView, emptyBack, emptyImage, emptyTitle,
          emptyLayout);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
