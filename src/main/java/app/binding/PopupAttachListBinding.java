/*
 * View binding for the popup_attch_list_with_arrow layout: a LinearLayout root holding a down
 * arrow image, an up arrow image and a RecyclerView. The inflate overloads inflate the layout and
 * forward to bind, which looks up each required child by id and builds the binding only if all
 * three are found. A missing child produces a NullPointerException naming that child's resource,
 * so the layout and this binding must keep the same ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_common.R;

public final class PopupAttachListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RecyclerView recyclerView;

  public PopupAttachListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull ImageView imgUp, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, addView is called on it,
    // so it must not be null.
    View root = inflater.inflate(R.layout.popup_attch_list_with_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAttachListBinding bind(@NonNull View rootView) {
    // id ends up holding the first required child that could not be found
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing the message names imgDown
      // before imgUp before recyclerView.
      id = R.id.imgDown;
      ImageView imgDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupAttachListBinding((LinearLayout) rootView, imgDown, imgUp, recyclerView);
    }
    // Reached only through a break above. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
