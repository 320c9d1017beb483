/*
 * Holds typed references to the views of the add-address pop-up layout, whose root is a
 * ScrollView. inflate builds the view tree from the layout resource and hands it to bind. bind
 * looks up each required child by ID and, if any is absent, throws with that resource's name. The
 * constructor only stores the views it is given; callers use getRoot for the top view and the
 * public fields for the widgets.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddAddressPopBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and bind casts the passed view to ScrollView, so
   * a root of another type throws ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final TextView addTip;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText describeAddressEdit;

  @NonNull
  public final TextView describeTip;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  public AddAddressPopBinding(@NonNull ScrollView rootView, @NonNull LinearLayout addLinear,
      @NonNull TextView addTip, @NonNull TextView addressText, @NonNull ImageView close,
      @NonNull EditText describeAddressEdit, @NonNull TextView describeTip, @NonNull TextView sure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addLinear = addLinear;
    this.addTip = addTip;
    this.addressText = addressText;
    this.close = close;
    this.describeAddressEdit = describeAddressEdit;
    this.describeTip = describeTip;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root itself, then
    // attaches it by hand; passing true would make inflate return the parent, and bind would
    // search the wrong tree. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.pop_add_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressPopBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so reaching the return means all eight
    // children exist. For example, if only close is missing, the checks stop with id equal to
    // R.id.close and the exception below names that resource.
    missingId: {
      id = R.id.addLinear;
      LinearLayout addLinear = ViewBindings.findChildViewById(rootView, id);
      if (addLinear == null) {
        break missingId;
      }

      id = R.id.add_tip;
      TextView addTip = ViewBindings.findChildViewById(rootView, id);
      if (addTip == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.describeAddressEdit;
      EditText describeAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (describeAddressEdit == null) {
        break missingId;
      }

      id = R.id.describe_tip;
      TextView describeTip = ViewBindings.findChildViewById(rootView, id);
      if (describeTip == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddAddressPopBinding((ScrollView) rootView, addLinear, addTip, addressText, close,
          describeAddressEdit, describeTip, sure, title);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
