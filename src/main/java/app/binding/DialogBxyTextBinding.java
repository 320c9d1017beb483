package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;

import app.annotation.n0_2;
import app.annotation.p0_2;
import m4.c_2;
import m4.d_2;

/**
 * View binding for dialog_bxy_text. The root must be a LinearLayout that holds a TextView with id
 * tv.
 */
public final class DialogBxyTextBinding implements c_2 {
  @n0_2
  public final LinearLayout rootView;

  @n0_2
  public final TextView textView;

  public DialogBxyTextBinding(@n0_2 LinearLayout rootView, @n0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static DialogBxyTextBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static DialogBxyTextBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root itself is returned. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bxy_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static DialogBxyTextBinding bind(@n0_2 View rootView) {
    int id;
    missingId: {
      TextView textView = (TextView) d_2.a(rootView, R.id.tv);
      if (textView == null) {
        // id is set only on this failure path, just before the break, so it is always assigned
        // where it is read below.
        id = R.id.tv;
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new DialogBxyTextBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
