package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;

/**
 * View binding for update_dialog with no data expressions. All five views are required.
 */
public final class UpdateDialogBinding implements m4.c_2 {
  @e.n0_2
  public final RelativeLayout rootView;

  @e.n0_2
  public final TextView btnCancle;

  @e.n0_2
  public final TextView btnStart;

  @e.n0_2
  public final TextView tvContent;

  @e.n0_2
  public final TextView tvInfo;

  @e.n0_2
  public final TextView tvTitle;

  public UpdateDialogBinding(@e.n0_2 RelativeLayout rootView, @e.n0_2 TextView btnCancle,
      @e.n0_2 TextView btnStart, @e.n0_2 TextView tvContent, @e.n0_2 TextView tvInfo,
      @e.n0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnStart = btnStart;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @e.n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @e.n0_2
  public static UpdateDialogBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.n0_2
  public static UpdateDialogBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the layout root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @e.n0_2
  public static UpdateDialogBinding bind(@e.n0_2 View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves the first missing id in
    // id for the exception message.
    missingId:
    do {
      id = R.id.btnCancle;
      TextView btnCancleView = (TextView) m4.d_2.a(rootView, id);
      if (btnCancleView == null) {
        break missingId;
      }
      id = R.id.btnStart;
      TextView btnStartView = (TextView) m4.d_2.a(rootView, id);
      if (btnStartView == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContentView = (TextView) m4.d_2.a(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }
      id = R.id.tvInfo;
      TextView tvInfoView = (TextView) m4.d_2.a(rootView, id);
      if (tvInfoView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitleView = (TextView) m4.d_2.a(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The root is cast, so the layout root must be a RelativeLayout.
      return new UpdateDialogBinding((RelativeLayout) rootView, btnCancleView, btnStartView,
          tvContentView, tvInfoView, tvTitleView);
    } while (false);
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
