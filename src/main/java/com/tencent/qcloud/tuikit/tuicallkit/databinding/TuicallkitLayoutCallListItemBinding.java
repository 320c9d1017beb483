/*
 * Binds a call list row laid out as a LinearLayout. The row holds an item area with a left
 * section, a selection check box, a delete area with its icon and label, a wrapper layout and a
 * bottom line. inflate creates the row and delegates to bind, which resolves eight child views in
 * a fixed order. It either returns a binding holding them all or throws naming the first missing
 * id. No state is kept beyond these view references, so a binding stays tied to the single root it
 * was built from.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallkitLayoutCallListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomWrapper2;

  @NonNull
  public final CheckBox cbCallSelect;

  @NonNull
  public final ImageView imgCallDelete;

  @NonNull
  public final RelativeLayout llCallDelete;

  @NonNull
  public final LinearLayout llCallItem;

  @NonNull
  public final LinearLayout llCallItemLeft;

  @NonNull
  public final TextView tvCallDelete;

  private TuicallkitLayoutCallListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout bottomWrapper2, @NonNull CheckBox cbCallSelect,
      @NonNull ImageView imgCallDelete, @NonNull RelativeLayout llCallDelete,
      @NonNull LinearLayout llCallItem, @NonNull LinearLayout llCallItemLeft,
      @NonNull TextView tvCallDelete) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomWrapper2 = bottomWrapper2;
    this.cbCallSelect = cbCallSelect;
    this.imgCallDelete = imgCallDelete;
    this.llCallDelete = llCallDelete;
    this.llCallItem = llCallItem;
    this.llCallItemLeft = llCallItemLeft;
    this.tvCallDelete = tvCallDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the row's root have no parent to build layout
    // parameters from, so the container the row is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only shapes the row root's layout parameters here. Attaching
    // inside inflate would return the parent instead, and bind must receive the row itself.
    View root = inflater.inflate(R.layout.tuicallkit_layout_call_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Every lookup below uses findChildViewById, which searches only the root's descendants. An
      // id placed on the root LinearLayout itself would therefore not be found.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper_2;
      LinearLayout bottomWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper2 == null) {
        break missingId;
      }

      id = R.id.cb_call_select;
      CheckBox cbCallSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCallSelect == null) {
        break missingId;
      }

      id = R.id.img_call_delete;
      ImageView imgCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDelete == null) {
        break missingId;
      }

      id = R.id.ll_call_delete;
      RelativeLayout llCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCallDelete == null) {
        break missingId;
      }

      id = R.id.ll_call_item;
      LinearLayout llCallItem = ViewBindings.findChildViewById(rootView, id);
      if (llCallItem == null) {
        break missingId;
      }

      id = R.id.ll_call_item_left;
      LinearLayout llCallItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCallItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_call_delete;
      TextView tvCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDelete == null) {
        break missingId;
      }

      // All eight lookups have succeeded here. The cast requires the root to be a LinearLayout;
      // otherwise it throws ClassCastException rather than the missing-view exception.
      return new TuicallkitLayoutCallListItemBinding((LinearLayout) rootView, bottomLine,
          bottomWrapper2, cbCallSelect, imgCallDelete, llCallDelete, llCallItem, llCallItemLeft,
          tvCallDelete);
    }
    // For example, if bottom_line through ll_call_delete are found but ll_call_item is not, id
    // holds R.id.ll_call_item and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
