/*
 * Inflates or wraps the update dialog layout and keeps typed references to its two button texts
 * and three text views. The inflate overloads always inflate detached, add the root to the parent
 * themselves when asked, and then hand off to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one absent. The root view must be a RelativeLayout, because
 * bind casts it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;

public final class UpdateDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView btnCancle;

  @androidx.annotation.NonNull
  public final TextView btnStart;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvInfo;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  public UpdateDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView btnCancle,
      @androidx.annotation.NonNull TextView btnStart, @androidx.annotation.NonNull TextView tvContent, @androidx.annotation.NonNull TextView tvInfo,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnStart = btnStart;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UpdateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UpdateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps one path for both cases. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UpdateDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled do-while(false) runs once. Any break skips the return with id still holding the
    // failed id, so the message names the exact missing view.
    missingId:
    do {
      id = R.id.btnCancle;
      TextView btnCancleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCancleView == null) {
        break missingId;
      }
      id = R.id.btnStart;
      TextView btnStartView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnStartView == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }
      id = R.id.tvInfo;
      TextView tvInfoView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInfoView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      return new UpdateDialogBinding((RelativeLayout) rootView, btnCancleView, btnStartView,
          tvContentView, tvInfoView, tvTitleView);
    } while (false);
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
