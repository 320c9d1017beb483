/*
 * Holds the four required child views of the adapter_permission_item layout under a LinearLayout
 * root. bind looks up each child by id in a fixed order and throws if one is absent. Both inflate
 * overloads create the layout and then call bind. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telsalix.app_bxy_common.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSw;

  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public PermissionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSw,
      @NonNull SwitchCompat sw, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSw = llSw;
    this.sw = sw;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below,
    // so only the first missing view is reported; for example, if llSw is found but tvDesc is not,
    // id still holds R.id.tvDesc.
    missingId: {
      id = R.id.llSw;
      LinearLayout llSw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSw == null) {
        break missingId;
      }

      id = R.id.sw;
      SwitchCompat sw = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PermissionItemBinding((LinearLayout) rootView, llSw, sw, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root itself rather than the parent, so bind
    // gets the right view.
    View root = inflater.inflate(R.layout.adapter_permission_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
