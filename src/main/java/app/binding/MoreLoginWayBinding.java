/*
 * Looks up three child LinearLayouts of the layout_more_login_way layout by id and holds them,
 * with the LinearLayout root, in final fields. Both inflate overloads end in bind. bind either
 * returns a binding with all three views present or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_common.R;

public final class MoreLoginWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout oneKeyLayout;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final LinearLayout smsLayout;

  public MoreLoginWayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOneKey, @NonNull LinearLayout llPass,
      @NonNull LinearLayout llSms) {
    this.rootView = rootView;
    this.oneKeyLayout = llOneKey;
    this.passLayout = llPass;
    this.smsLayout = llSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the root view comes back rather than the parent,
    // still getting the parent's layout params. The view is then added by hand.
    View root = inflater.inflate(R.layout.layout_more_login_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLoginWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llOneKey;
      LinearLayout llOneKey = ViewBindings.findChildViewById(rootView, id);
      if (llOneKey == null) {
        break missingId;
      }

      id = R.id.llPass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.llSms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new MoreLoginWayBinding((LinearLayout) rootView, llOneKey, llPass, llSms);
    }
    // Turns the integer id into its resource name so the message shows which id failed. The ids
    // are checked in the order llOneKey, llPass, llSms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
