/*
 * Holds the views of the widget_search_bar layout, all under a LinearLayout root: a back image, a
 * search field, two right-hand images, a title with an image beside it, and a search text. inflate
 * builds the layout and hands the tree to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when every one is present. Otherwise it throws with the resource
 * name of the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatImageView rightImage2;

  /**
   * Refers to the same LinearLayout object as rootLayout, because bind passes the root view for
   * both.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only stores the references; checking that the views exist is done in bind before this is
   * called.
   */
  public SearchBarBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView rightImage,
      @NonNull AppCompatImageView rightImage2, @NonNull LinearLayout toolbarContainer,
      @NonNull ImageView titleRightImage, @NonNull TextView searchText,
      @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.searchEdit = searchEdit;
    this.rightImage = rightImage;
    this.rightImage2 = rightImage2;
    this.toolbarContainer = toolbarContainer;
    this.titleRightImage = titleRightImage;
    this.searchText = searchText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are missing: back is
      // checked first and tvTitle last.
      id = R.id.back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.rightImg;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightImg2;
      AppCompatImageView rightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage2 == null) {
        break missingId;
      }

      // No id lookup is done here; the root itself is cast, so a root that is not a LinearLayout
      // fails with ClassCastException, not the missing-view exception.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.title_right_image_view;
      ImageView titleRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImage == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SearchBarBinding((LinearLayout) rootView, backImage, searchEdit, rightImage,
          rightImage2, toolbarContainer, titleRightImage, searchText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
