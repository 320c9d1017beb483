package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellario.app_circle.R;

/**
 * Holds only the root LinearLayout of item_address_layout.
 */
public final class AddressItemBinding implements m4.c_2 {
  @e.n0_2
  public final LinearLayout rootView;

  public AddressItemBinding(@e.n0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @e.n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.n0_2
  public static AddressItemBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.n0_2
  public static AddressItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.n0_2
  public static AddressItemBinding bind(@e.n0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AddressItemBinding((LinearLayout) rootView);
  }
}
