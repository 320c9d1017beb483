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

import app.annotation.n0_2;
import app.annotation.p0_2;
import m4.c_2;
import m4.d_2;

/**
 * View binding for pickerview_lunar_custom_options. Every field is found once in bind and is never
 * reassigned.
 */
public final class PickerviewLunarCustomOptionsBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final RelativeLayout bodyRelative;

  @n0_2
  public final CardView centuryCardView;

  @n0_2
  public final RecyclerView centuryRecyclerView;

  @n0_2
  public final TextView centuryTextView;

  @n0_2
  public final WheelView2 dayWheel;

  @n0_2
  public final CardView downCardView;

  @n0_2
  public final ImageView downImageView;

  @n0_2
  public final WheelView2 hourWheel;

  /**
   * This is the same object as rootView. bind takes it from the root itself, not by an id lookup.
   */
  @n0_2
  public final RelativeLayout itemRootRelative;

  @n0_2
  public final TextView ivCancel;

  @n0_2
  public final TextView ivTitle;

  @n0_2
  public final WheelView2 monthWheel;

  @n0_2
  public final LinearLayout optionsPicker;

  @n0_2
  public final RelativeLayout titleRelative;

  @n0_2
  public final TextView tvFinish;

  @n0_2
  public final ImageView typeImageView;

  @n0_2
  public final LinearLayout typeLinear;

  @n0_2
  public final WheelView2 yearWheel;

  @n0_2
  public final CardView yearCardView;

  @n0_2
  public final LinearLayout yearLinear;

  @n0_2
  public final LinearLayout yearTipLinear;

  public PickerviewLunarCustomOptionsBinding(@n0_2 RelativeLayout rootView,
      @n0_2 RelativeLayout bodyRelative, @n0_2 CardView centuryCardView,
      @n0_2 RecyclerView centuryRecyclerView, @n0_2 TextView centuryTextView,
      @n0_2 WheelView2 dayWheel, @n0_2 CardView downCardView,
      @n0_2 ImageView downImageView, @n0_2 WheelView2 hourWheel,
      @n0_2 RelativeLayout itemRootRelative, @n0_2 TextView ivCancel,
      @n0_2 TextView ivTitle, @n0_2 WheelView2 monthWheel, @n0_2 LinearLayout optionsPicker,
      @n0_2 RelativeLayout titleRelative, @n0_2 TextView tvFinish,
      @n0_2 ImageView typeImageView, @n0_2 LinearLayout typeLinear,
      @n0_2 WheelView2 yearWheel, @n0_2 CardView yearCardView,
      @n0_2 LinearLayout yearLinear, @n0_2 LinearLayout yearTipLinear) {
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
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static PickerviewLunarCustomOptionsBinding inflate(@n0_2 LayoutInflater inflater) {
    // No parent and no attach, so the layout root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static PickerviewLunarCustomOptionsBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the inflated view itself rather than
    // the parent, so bind gets the layout root. The parent is still passed so it can supply layout
    // params.
    View root = inflater.inflate(R.layout.pickerview_lunar_custom_options, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static PickerviewLunarCustomOptionsBinding bind(@n0_2 View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in this order and stop at the first null from d_2.a. Only that one id is
    // reported, even when later ones are missing too.
    missingId: {
      id = R.id.body_relative;
      RelativeLayout bodyRelative = (RelativeLayout) d_2.a(rootView, id);
      if (bodyRelative == null) {
        break missingId;
      }

      id = R.id.century_card_view;
      CardView centuryCardView = (CardView) d_2.a(rootView, id);
      if (centuryCardView == null) {
        break missingId;
      }

      id = R.id.century_recycler_view;
      RecyclerView centuryRecyclerView = (RecyclerView) d_2.a(rootView, id);
      if (centuryRecyclerView == null) {
        break missingId;
      }

      id = R.id.century_text_view;
      TextView centuryTextView = (TextView) d_2.a(rootView, id);
      if (centuryTextView == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView2 dayWheel = (WheelView2) d_2.a(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.down_card_view;
      CardView downCardView = (CardView) d_2.a(rootView, id);
      if (downCardView == null) {
        break missingId;
      }

      id = R.id.down_image_view;
      ImageView downImageView = (ImageView) d_2.a(rootView, id);
      if (downImageView == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView2 hourWheel = (WheelView2) d_2.a(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root that is not a RelativeLayout fails here
      // with ClassCastException, after the earlier lookups have passed.
      RelativeLayout itemRootRelative = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      TextView ivCancel = (TextView) d_2.a(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = (TextView) d_2.a(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView2 monthWheel = (WheelView2) d_2.a(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPicker = (LinearLayout) d_2.a(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.title_relative;
      RelativeLayout titleRelative = (RelativeLayout) d_2.a(rootView, id);
      if (titleRelative == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) d_2.a(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.type_image_view;
      ImageView typeImageView = (ImageView) d_2.a(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.type_linear;
      LinearLayout typeLinear = (LinearLayout) d_2.a(rootView, id);
      if (typeLinear == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView2 yearWheel = (WheelView2) d_2.a(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      id = R.id.year_card_view;
      CardView yearCardView = (CardView) d_2.a(rootView, id);
      if (yearCardView == null) {
        break missingId;
      }

      id = R.id.year_linear;
      LinearLayout yearLinear = (LinearLayout) d_2.a(rootView, id);
      if (yearLinear == null) {
        break missingId;
      }

      id = R.id.year_tip_linear;
      LinearLayout yearTipLinear = (LinearLayout) d_2.a(rootView, id);
      if (yearTipLinear == null) {
        break missingId;
      }

      // rootView and itemRootRelative are passed as the same view.
      return new PickerviewLunarCustomOptionsBinding((RelativeLayout) rootView, bodyRelative,
          centuryCardView, centuryRecyclerView, centuryTextView, dayWheel, downCardView,
          downImageView, hourWheel, itemRootRelative, ivCancel, ivTitle, monthWheel, optionsPicker,
          titleRelative, tvFinish, typeImageView, typeLinear, yearWheel, yearCardView, yearLinear,
          yearTipLinear);
    }
    // Reached only through a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
