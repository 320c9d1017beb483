package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.annotation.n0_2;
import app.annotation.p0_2;
import com.ellario.app_circle.R;
import m4.c_2;
import m4.d_2;

/**
 * View binding for the tip item: one required content TextView under a LinearLayout root.
 */
public final class ItemTip2Binding implements c_2 {
  @n0_2
  public final LinearLayout rootView;

  @n0_2
  public final TextView content;

  public ItemTip2Binding(@n0_2 LinearLayout rootView, @n0_2 TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ItemTip2Binding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ItemTip2Binding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_tip2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ItemTip2Binding bind(@n0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException. A missing content
      // view instead reaches the NullPointerException below.
      return new ItemTip2Binding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
