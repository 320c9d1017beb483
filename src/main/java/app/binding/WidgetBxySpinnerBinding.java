/*
 * View binding for widget_bxy_spinner, a LinearLayout root holding an edit text, an arrow image, a
 * progress indicator, a recycler view, a refresh layout, an empty-state image and block, and a
 * choose-name row. inflate builds the layout and passes its root to bind. bind looks up all eight
 * child views in turn and either wraps them or throws a NullPointerException naming the first one
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telsalix.app_bxy_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WidgetBxySpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlChooseName;

  @NonNull
  public final LinearLayout showEmpty;

  /**
   * Stores the views as given; bind passes each one only after checking that it is non-null.
   */
  public WidgetBxySpinnerBinding(@NonNull LinearLayout root, @NonNull ImageView emptyImage,
      @NonNull EditText editText, @NonNull ImageView imgArrow,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView rcy,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlChooseName,
      @NonNull LinearLayout showEmpty) {
    this.root = root;
    this.emptyImage = emptyImage;
    this.editText = editText;
    this.imgArrow = imgArrow;
    this.progress = progress;
    this.rcy = rcy;
    this.refresh = refresh;
    this.rlChooseName = rlChooseName;
    this.showEmpty = showEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetBxySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBxySpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout's own LinearLayout root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.widget_bxy_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBxySpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so the break leaves it naming the view that failed.
    // For example, if et is found but imgArrow is not, the message reports R.id.imgArrow.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The edit text's field name differs from its layout id, et.
      id = R.id.et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlChooseName;
      RelativeLayout rlChooseName = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseName == null) {
        break missingId;
      }

      id = R.id.show_empty;
      LinearLayout showEmpty = ViewBindings.findChildViewById(rootView, id);
      if (showEmpty == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast without a check, so the
      // layout's top view must be a LinearLayout.
      return new WidgetBxySpinnerBinding((LinearLayout) rootView, emptyImage, editText, imgArrow, progress,
          rcy, refresh, rlChooseName, showEmpty);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
