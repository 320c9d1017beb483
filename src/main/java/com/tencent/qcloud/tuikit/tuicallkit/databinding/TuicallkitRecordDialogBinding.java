/*
 * Binds the record dialog layout, exposing the clear history and cancel labels under a
 * ConstraintLayout root. Both inflate overloads end in bind, which requires both labels and throws
 * naming the first one absent.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuicallkitRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClearCallHistory;

  @NonNull
  public final TextView tvClearCancel;

  private TuicallkitRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClearCallHistory, @NonNull TextView tvClearCancel) {
    this.rootView = rootView;
    this.tvClearCallHistory = tvClearCallHistory;
    this.tvClearCancel = tvClearCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the content without a parent, so the root's layout attributes are not turned
    // into layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters for the root. inflate is told not to
    // attach, so it returns the dialog root that bind expects, and attaching is done here only
    // when asked.
    View root = inflater.inflate(R.layout.tuicallkit_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitRecordDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_clear_call_history;
      TextView tvClearCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_cancel;
      TextView tvClearCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCancel == null) {
        break missingId;
      }

      // Both labels were found; the root must be a ConstraintLayout for this cast.
      return new TuicallkitRecordDialogBinding((ConstraintLayout) rootView, tvClearCallHistory,
          tvClearCancel);
    }
    // When tv_clear_call_history is present but tv_clear_cancel is not, id was set to
    // R.id.tv_clear_cancel before the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
