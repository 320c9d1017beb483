/*
 * View binding for the pickerview_lunar_custom_options layout, whose RelativeLayout root holds
 * four WheelView2 wheels, a RecyclerView, several cards, texts, images and linear layouts. bind is
 * the single path that finds each required child by id in a fixed order and passes them all to the
 * constructor. The two inflate overloads only create the view tree first. If any child is missing,
 * binding stops with a NullPointerException that names the first missing id, and no partly filled
 * binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.wheelView.WheelView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerviewLunarCustomOptionsBinding implements ViewBinding {
  /**
   * Same object as itemRootRelative, and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bodyRelative;

  @NonNull
  public final CardView centuryCardView;

  @NonNull
  public final RecyclerView centuryRecyclerView;

  @NonNull
  public final TextView centuryTextView;

  /**
   * Found under R.id.day. Likewise hourWheel, monthWheel and yearWheel come from R.id.hour,
   * R.id.month and R.id.year, not from ids matching their field names.
   */
  @NonNull
  public final WheelView2 dayWheel;

  @NonNull
  public final CardView downCardView;

  @NonNull
  public final ImageView downImageView;

  @NonNull
  public final WheelView2 hourWheel;

  /**
   * Never looked up: bind fills it with the root view itself, so it and rootView refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemRootRelative;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final WheelView2 monthWheel;

  /**
   * Found under R.id.optionspicker.
   */
  @NonNull
  public final LinearLayout optionsPicker;

  @NonNull
  public final RelativeLayout titleRelative;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final LinearLayout typeLinear;

  @NonNull
  public final WheelView2 yearWheel;

  @NonNull
  public final CardView yearCardView;

  @NonNull
  public final LinearLayout yearLinear;

  @NonNull
  public final LinearLayout yearTipLinear;

  /**
   * Only stores the references and checks nothing, so any caller other than bind must pass
   * non-null views from one tree, as the annotations require.
   */
  public PickerviewLunarCustomOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bodyRelative, @NonNull CardView centuryCardView,
      @NonNull RecyclerView centuryRecyclerView, @NonNull TextView centuryTextView,
      @NonNull WheelView2 dayWheel, @NonNull CardView downCardView,
      @NonNull ImageView downImageView, @NonNull WheelView2 hourWheel,
      @NonNull RelativeLayout itemRootRelative, @NonNull TextView ivCancel,
      @NonNull TextView ivTitle, @NonNull WheelView2 monthWheel, @NonNull LinearLayout optionsPicker,
      @NonNull RelativeLayout titleRelative, @NonNull TextView tvFinish,
      @NonNull ImageView typeImageView, @NonNull LinearLayout typeLinear,
      @NonNull WheelView2 yearWheel, @NonNull CardView yearCardView,
      @NonNull LinearLayout yearLinear, @NonNull LinearLayout yearTipLinear) {
    this.rootView = rootView;
    this.bodyRelative = bodyRelative;
    this.centuryCardView = centuryCardView;
    this.centuryRecyclerView = centuryRecyclerView;
    this.centuryTextView = centuryTextView;
    this.dayWheel = dayWheel;
    this.downCardView = downCardView;
    this.downImageView = downImageView;
    this.hourWheel = hourWheel;
    this.itemRootRelative = itemRootRelative;
    this.ivCancel = ivCancel;
    this.ivTitle = ivTitle;
    this.monthWheel = monthWheel;
    this.optionsPicker = optionsPicker;
    this.titleRelative = titleRelative;
    this.tvFinish = tvFinish;
    this.typeImageView = typeImageView;
    this.typeLinear = typeLinear;
    this.yearWheel = yearWheel;
    this.yearCardView = yearCardView;
    this.yearLinear = yearLinear;
    this.yearTipLinear = yearTipLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewLunarCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewLunarCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than parent.
    // Attaching is manual, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_lunar_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewLunarCustomOptionsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in this order and stop at the first null from ViewBindings.findChildViewById.
    // Only that one id is reported, even when later ones are missing too.
    missingId: {
      id = R.id.body_relative;
      // Each lookup casts its result. A view that exists under the id but has another type raises
      // ClassCastException here, not the NullPointerException below.
      RelativeLayout bodyRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyRelative == null) {
        break missingId;
      }

      id = R.id.century_card_view;
      CardView centuryCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (centuryCardView == null) {
        break missingId;
      }

      id = R.id.century_recycler_view;
      RecyclerView centuryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (centuryRecyclerView == null) {
        break missingId;
      }

      id = R.id.century_text_view;
      TextView centuryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centuryTextView == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView2 dayWheel = (WheelView2) ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.down_card_view;
      CardView downCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (downCardView == null) {
        break missingId;
      }

      id = R.id.down_image_view;
      ImageView downImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downImageView == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView2 hourWheel = (WheelView2) ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      // The root is reused rather than searched for. The cast fails with ClassCastException if the
      // root is not a RelativeLayout, even when every lookup before it succeeded.
      RelativeLayout itemRootRelative = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      TextView ivCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView2 monthWheel = (WheelView2) ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.title_relative;
      RelativeLayout titleRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRelative == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.type_image_view;
      ImageView typeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.type_linear;
      LinearLayout typeLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeLinear == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView2 yearWheel = (WheelView2) ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      id = R.id.year_card_view;
      CardView yearCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (yearCardView == null) {
        break missingId;
      }

      id = R.id.year_linear;
      LinearLayout yearLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearLinear == null) {
        break missingId;
      }

      id = R.id.year_tip_linear;
      LinearLayout yearTipLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearTipLinear == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The arguments follow the
      // constructor's order, with the root passed twice, as rootView and itemRootRelative.
      return new PickerviewLunarCustomOptionsBinding((RelativeLayout) rootView, bodyRelative,
          centuryCardView, centuryRecyclerView, centuryTextView, dayWheel, downCardView,
          downImageView, hourWheel, itemRootRelative, ivCancel, ivTitle, monthWheel, optionsPicker,
          titleRelative, tvFinish, typeImageView, typeLinear, yearWheel, yearCardView, yearLinear,
          yearTipLinear);
    }
    // For example, if body_relative through iv_title are found but R.id.month is not, id still
    // holds R.id.month when the block is left, so the message names the month view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
