/*
 * Holds typed references to the views of the fragment_new_book layout plus six bindable variables:
 * five nullable Boolean flags and a title string. Each variable has an abstract setter and a
 * getter that returns its m-prefixed field, so values flow in through the setters and are read
 * back from the fields. Static inflateLayout and bindFromView factories either inflate the layout
 * or bind to an existing view, defaulting the component from DataBindingUtil when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.ui.newBook.view.BookView;

public abstract class NewBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView barArrowImageView;

  @NonNull
  public final LinearLayout barCenterLinear;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout bookCard;

  @NonNull
  public final LinearLayout chapterList;

  @NonNull
  public final BookView bookPreview;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final LinearLayout progressRow;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView pdfTextView;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView percentText;

  /**
   * The flags are boxed Booleans, so each starts as null rather than false until its setter runs.
   * Unboxing a getter result such as getShowDetail() before that throws NullPointerException.
   */
  @Bindable
  public Boolean mShowDetail;

  @Bindable
  public Boolean mShowCatalog;

  /**
   * Holds the value passed to setTitle; it is null until then.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public Boolean mShowPreview;

  @Bindable
  public Boolean mShowNote;

  @Bindable
  public Boolean mShowShare;

  /**
   * Eighteen view arguments follow _localFieldCount and are assigned in declaration order. Several
   * share a type, such as the ImageView, LinearLayout, TextView and CardView arguments, so a
   * misordered call still compiles but binds fields to the wrong views.
   */
  public NewBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ImageView barArrowImageView, LinearLayout barCenterLinear,
      ImageView coverImage, RelativeLayout bookCard, LinearLayout chapterList, BookView bookPreview,
      ImageView bookmarkIcon, LinearLayout progressRow, LinearLayout bottomBar, ImageView prevIcon,
      ImageView nextIcon, TextView editTextView, CardView topCard, TextView pdfTextView,
      CardView bottomCard, SeekBar seekbar, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.barArrowImageView = barArrowImageView;
    this.barCenterLinear = barCenterLinear;
    this.coverImage = coverImage;
    this.bookCard = bookCard;
    this.chapterList = chapterList;
    this.bookPreview = bookPreview;
    this.bookmarkIcon = bookmarkIcon;
    this.progressRow = progressRow;
    this.bottomBar = bottomBar;
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.editTextView = editTextView;
    this.topCard = topCard;
    this.pdfTextView = pdfTextView;
    this.bottomCard = bottomCard;
    this.seekbar = seekbar;
    this.percentText = percentText;
  }

  /**
   * Abstract, like the other five setters. Each getter returns its field as is, so it reflects
   * only values the implementing setter writes into that field.
   */
  public abstract void setShowDetail(@Nullable Boolean showDetail);

  @Nullable
  public Boolean getShowDetail() {
    return mShowDetail;
  }

  public abstract void setShowCatalog(@Nullable Boolean showCatalog);

  @Nullable
  public Boolean getShowCatalog() {
    return mShowCatalog;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowPreview(@Nullable Boolean showPreview);

  @Nullable
  public Boolean getShowPreview() {
    return mShowPreview;
  }

  public abstract void setShowNote(@Nullable Boolean showNote);

  @Nullable
  public Boolean getShowNote() {
    return mShowNote;
  }

  public abstract void setShowShare(@Nullable Boolean showShare);

  @Nullable
  public Boolean getShowShare() {
    return mShowShare;
  }

  /**
   * Inflates fragment_new_book through the component overload, with no parent and attachToRoot
   * false. The caller must attach the returned root.
   */
  @NonNull
  public static NewBookBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewBookBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBookBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBookBinding>inflateInternal(inflater, R.layout.fragment_new_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewBookBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewBookBinding>inflateInternal(inflater, R.layout.fragment_new_book, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_new_book. The two-argument overload casts the
   * binding looked up for that layout id.
   */
  public static NewBookBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBookBinding bindFromView(@NonNull View view, @Nullable Object component) {
    return (NewBookBinding)bind(component, view, R.layout.fragment_new_book);
  }
}
