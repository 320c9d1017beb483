/*
 * Inflates or wraps the pay-password dialog layout and keeps typed references to its close and
 * pay-way images, pay-way row, split password input and two text views. The inflate overloads
 * always inflate detached, add the root to the parent themselves when asked, and then hand off to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one
 * absent. The root view must be a LinearLayout, because bind casts it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;
import com.king.view.splitedittext.SplitEditText;

public final class DialogPayPassBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView imgClose;

  @androidx.annotation.NonNull
  public final ImageView imgPayWay;

  @androidx.annotation.NonNull
  public final LinearLayout llPayWay;

  @androidx.annotation.NonNull
  public final SplitEditText pass;

  @androidx.annotation.NonNull
  public final TextView tvMoney;

  @androidx.annotation.NonNull
  public final TextView tvPayWayDesc;

  public DialogPayPassBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView imgClose,
      @androidx.annotation.NonNull ImageView imgPayWay, @androidx.annotation.NonNull LinearLayout llPayWay, @androidx.annotation.NonNull SplitEditText pass,
      @androidx.annotation.NonNull TextView tvMoney, @androidx.annotation.NonNull TextView tvPayWayDesc) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPayWay = imgPayWay;
    this.llPayWay = llPayWay;
    this.pass = pass;
    this.tvMoney = tvMoney;
    this.tvPayWayDesc = tvPayWayDesc;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogPayPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogPayPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps one path for both cases. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_pay_pass, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogPayPassBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled do-while(false) runs once. Any break skips the return with id still holding the
    // id that failed, so the message names exactly the view that is missing.
    missingId:
    do {
      id = R.id.imgClose;
      ImageView imgCloseView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgCloseView == null) {
        break missingId;
      }
      id = R.id.imgPayWay;
      ImageView imgPayWayView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgPayWayView == null) {
        break missingId;
      }
      id = R.id.llPayWay;
      LinearLayout llPayWay = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }
      id = R.id.pass;
      SplitEditText pass = (SplitEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }
      id = R.id.tvMoney;
      TextView tvMoneyView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyView == null) {
        break missingId;
      }
      id = R.id.tvPayWayDesc;
      TextView tvPayWayDescView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayDescView == null) {
        break missingId;
      }

      return new DialogPayPassBinding((LinearLayout) rootView, imgCloseView, imgPayWayView,
          llPayWay, pass, tvMoneyView, tvPayWayDescView);
    } while (false);
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
