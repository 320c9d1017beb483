package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;
import com.king.view.splitedittext.SplitEditText;

/**
 * View binding for dialog_pay_pass with no data expressions. All six child views are required,
 * including the SplitEditText used for the pass field.
 */
public final class DialogPayPassBinding implements m4.c_2 {
  @e.n0_2
  public final LinearLayout rootView;

  @e.n0_2
  public final ImageView imgClose;

  @e.n0_2
  public final ImageView imgPayWay;

  @e.n0_2
  public final LinearLayout llPayWay;

  @e.n0_2
  public final SplitEditText pass;

  @e.n0_2
  public final TextView tvMoney;

  @e.n0_2
  public final TextView tvPayWayDesc;

  public DialogPayPassBinding(@e.n0_2 LinearLayout rootView, @e.n0_2 ImageView imgClose,
      @e.n0_2 ImageView imgPayWay, @e.n0_2 LinearLayout llPayWay, @e.n0_2 SplitEditText pass,
      @e.n0_2 TextView tvMoney, @e.n0_2 TextView tvPayWayDesc) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPayWay = imgPayWay;
    this.llPayWay = llPayWay;
    this.pass = pass;
    this.tvMoney = tvMoney;
    this.tvPayWayDesc = tvPayWayDesc;
  }

  @Override
  @e.n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.n0_2
  public static DialogPayPassBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.n0_2
  public static DialogPayPassBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the layout root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_pay_pass, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @e.n0_2
  public static DialogPayPassBinding bind(@e.n0_2 View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves the first missing id in
    // id for the exception message.
    missingId:
    do {
      id = R.id.imgClose;
      ImageView imgCloseView = (ImageView) m4.d_2.a(rootView, id);
      if (imgCloseView == null) {
        break missingId;
      }
      id = R.id.imgPayWay;
      ImageView imgPayWayView = (ImageView) m4.d_2.a(rootView, id);
      if (imgPayWayView == null) {
        break missingId;
      }
      id = R.id.llPayWay;
      LinearLayout llPayWay = (LinearLayout) m4.d_2.a(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }
      id = R.id.pass;
      SplitEditText pass = (SplitEditText) m4.d_2.a(rootView, id);
      if (pass == null) {
        break missingId;
      }
      id = R.id.tvMoney;
      TextView tvMoneyView = (TextView) m4.d_2.a(rootView, id);
      if (tvMoneyView == null) {
        break missingId;
      }
      id = R.id.tvPayWayDesc;
      TextView tvPayWayDescView = (TextView) m4.d_2.a(rootView, id);
      if (tvPayWayDescView == null) {
        break missingId;
      }

      // The root is cast, so the layout root must be a LinearLayout.
      return new DialogPayPassBinding((LinearLayout) rootView, imgCloseView, imgPayWayView,
          llPayWay, pass, tvMoneyView, tvPayWayDescView);
    } while (false);
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
