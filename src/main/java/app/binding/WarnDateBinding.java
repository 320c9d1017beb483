/*
 * Gives typed access to the thirteen views of the pop_warn_date_layout layout, four of them
 * WheelDateView instances. It also keeps two bindable values: a title string and an
 * EvrotraVisibleTypeEnum. The setters for both values are abstract, so only a subclass moves them
 * into views; the getters just read the fields. Every inflate and bind overload passes that single
 * layout id to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraVisibleTypeEnum;
import com.telsalix.app_bxy_common.widget.wheelView2.WheelDateView;

public abstract class WarnDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final WheelDateView dayRecyclerView;

  @NonNull
  public final WheelDateView hourRecyclerView;

  @NonNull
  public final WheelDateView monthRecyclerView;

  @NonNull
  public final LinearLayout publicLimitLayout;

  @NonNull
  public final LinearLayout publicLayout;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final LinearLayout stateLinear;

  @NonNull
  public final TextView sureTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final WheelDateView yearRecyclerView;

  @Bindable
  public String mTitle;

  @Bindable
  public EvrotraVisibleTypeEnum mVisibleType;

  /**
   * All thirteen views are passed by position, and many share a type: four TextView, four
   * LinearLayout and four WheelDateView. A subclass that passes them out of order therefore still
   * compiles. The two parameters whose names differ from their fields are stored as shown below.
   */
  public WarnDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView, LinearLayout dateLinear, TextView dateTextView,
      WheelDateView dayRecyclerView, WheelDateView hourRecyclerView,
      WheelDateView monthRecyclerView, LinearLayout publicLimitTextView,
      LinearLayout publicTextView, ImageView rightImageView, LinearLayout stateLinear,
      TextView sureTextView, TextView tipTextView, WheelDateView yearRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.dateLinear = dateLinear;
    this.dateTextView = dateTextView;
    this.dayRecyclerView = dayRecyclerView;
    this.hourRecyclerView = hourRecyclerView;
    this.monthRecyclerView = monthRecyclerView;
    this.publicLimitLayout = publicLimitTextView;
    this.publicLayout = publicTextView;
    this.rightImageView = rightImageView;
    this.stateLinear = stateLinear;
    this.sureTextView = sureTextView;
    this.tipTextView = tipTextView;
    this.yearRecyclerView = yearRecyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored field, which is null until it is assigned. setTitle is abstract and
    // decides when that happens.
    return mTitle;
  }

  public abstract void setVisibleType(@Nullable EvrotraVisibleTypeEnum visibleType);

  @Nullable
  public EvrotraVisibleTypeEnum getVisibleType() {
    // Like getTitle, returns the field as stored, which may be null.
    return mVisibleType;
  }

  @NonNull
  public static WarnDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_warn_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WarnDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form adds the default component and forwards to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_warn_date_layout, null, false, component);
  }

  public static WarnDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for the view being one for pop_warn_date_layout.
    return (WarnDateBinding)bind(component, view, R.layout.pop_warn_date_layout);
  }
}
