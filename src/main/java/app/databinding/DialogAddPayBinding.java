/*
 * View binding for the dialog_add_pay layout, holding direct references to its root LinearLayout
 * and nine child views found by id. inflate inflates the layout without attaching, optionally adds
 * it to the parent, and then calls bind. bind looks up each child in a fixed order and builds the
 * binding only when all of them are found. There are no variables or dirty flags, so callers set
 * view content themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

/**
 * All fields are final and set once in the constructor, which does no lookups; a missing view is
 * detected in bind.
 */
public final class DialogAddPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton wxButton;

  @NonNull
  public final MaterialButton zfbButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView titleText;

  public DialogAddPayBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton wxButton, @NonNull final MaterialButton zfbButton,
      @NonNull final ImageView closeImage, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView textView, @NonNull final TextView descText,
      @NonNull final TextView moneyText, @NonNull final TextView openText,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.wxButton = wxButton;
    this.zfbButton = zfbButton;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.descText = descText;
    this.moneyText = moneyText;
    this.openText = openText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPayBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params on the XML root are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the inflated root, not
    // the parent, reaches bind; with attachToParent true, parent must be non-null because addView
    // is called on it.
    final View root = inflater.inflate(R.layout.dialog_add_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPayBinding bind(@NonNull final View rootView) {
    // Keeps the id currently being looked up so that, after a break, the exception can name the
    // first view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the single throw
    // below; lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.btnWX;
      final MaterialButton wxButton = ViewBindings.findChildViewById(rootView, id);
      if (wxButton == null) {
        break missingId;
      }

      id = R.id.btnZFB;
      final MaterialButton zfbButton = ViewBindings.findChildViewById(rootView, id);
      if (zfbButton == null) {
        break missingId;
      }

      id = R.id.imgClose;
      final ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rcy;
      // The same id-then-lookup pattern repeats for every view, so a new view needs its own id
      // assignment before its lookup to be reported correctly.
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      final TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      final TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      final TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      final TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; if rootView is not a LinearLayout, the cast
      // throws ClassCastException.
      return new DialogAddPayBinding((LinearLayout) rootView, wxButton, zfbButton, closeImage,
          recyclerView, textView, descText, moneyText, openText, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException instead of a partly filled binding
    // being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
