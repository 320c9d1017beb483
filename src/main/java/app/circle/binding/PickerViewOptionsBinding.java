/*
 * Typed view holder for the custom options picker layout: a LinearLayout root with cancel and
 * finish texts, a title, and three WheelView columns inside an inner options container. inflate
 * builds the tree unattached and passes it to bind. bind finds each child by ID in a fixed order
 * and throws with the name of the first one missing; the binding is constructed only when all
 * seven are found.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.contrarywind.view.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerViewOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Holds the view with ID optionspicker; the constructor parameter of that name is stored here.
   */
  @NonNull
  public final LinearLayout optionsPicker;

  @NonNull
  public final TextView tvFinish;

  public PickerViewOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCancel,
      @NonNull TextView ivTitle, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivTitle = ivTitle;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPicker = optionspicker;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerViewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must stay unattached at inflate time so that bind receives the layout root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerViewOptionsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the error below can name it.
    int id;
    // Lookup order is iv_cancel, iv_title, options1 to options3, optionspicker, tv_finish. For
    // example, a layout lacking both options2 and tv_finish reports only options2, the first one
    // checked.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new PickerViewOptionsBinding((LinearLayout) rootView, ivCancel, ivTitle, options1,
          options2, options3, optionspicker, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
