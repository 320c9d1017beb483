/*
 * Gives typed access to a row layout whose LinearLayout root holds an image view and a text view.
 * Both inflate overloads end in bind, which looks up each child by ID and throws if one is absent,
 * so the view fields are never null once a binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

public final class AdapterGenMemberFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public AdapterGenMemberFirstBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView iconView, @NonNull LinearLayout rootLayout,
      @NonNull TextView textView) {
    this.root = root;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterGenMemberFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGenMemberFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below; parent is
    // still passed so the root gets layout params from it. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_gen_member_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGenMemberFirstBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so after a break it still names the first child that was
      // not found; if both children are missing, the message names icon_view.
      int id;
      missingId: {
          id = R.id.icon_view;
          AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
          if (iconView == null) {
              break missingId;
          }

          // the root view is also bound by its own id
          LinearLayout rootLayout = (LinearLayout) rootView;

          id = R.id.tv;
          TextView textView = ViewBindings.findChildViewById(rootView, id);
          if (textView == null) {
              break missingId;
          }

          return new AdapterGenMemberFirstBinding(rootLayout, iconView, rootLayout, textView);
      }
      // getResourceName turns the numeric ID into its resource name, which the exception message
      // shows.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
