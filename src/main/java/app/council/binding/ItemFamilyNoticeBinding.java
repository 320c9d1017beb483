/*
 * Holds eighteen views of the item_family_notice layout: five linear layouts, six text views, five
 * image views, a card and a view pager. It also holds a bindable CelebrityModel. The static
 * factories either wrap an existing view or inflate this layout through ViewDataBinding, and they
 * cast the result to this type. Any concrete subclass must supply setCelebrity.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;

public abstract class ItemFamilyNoticeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each keeps pointing at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until a subclass sets it; getCelebrity only returns this field.
   */
  @Bindable
  public CelebrityModel mCelebrity;

  /**
   * The view arguments must come in exactly this order, because each one is stored by position. A
   * swap of two views of the same type still compiles but binds the wrong view.
   */
  public ItemFamilyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutBottom, CardView cardView, TextView titleText,
      ImageView avatarImage, ImageView badgeImage, TextView nameText, ImageView arrowImage,
      LinearLayout layoutLeft, LinearLayout layoutCenter, LinearLayout layoutRight,
      ImageView iconImage, TextView countText, TextView dateText, ImageView statusImage,
      TextView summaryText, TextView footerText, ViewPager viewPager) {
    // The base class receives the root and the count of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.cardView = cardView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.layoutLeft = layoutLeft;
    this.layoutCenter = layoutCenter;
    this.layoutRight = layoutRight;
    this.iconImage = iconImage;
    this.countText = countText;
    this.dateText = dateText;
    this.statusImage = statusImage;
    this.summaryText = summaryText;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }

  public abstract void setCelebrity(@Nullable CelebrityModel celebrity);

  @Nullable
  public CelebrityModel getCelebrity() {
    return mCelebrity;
  }

  /**
   * Expects a view already inflated from item_family_notice, and uses the default component.
   */
  public static ItemFamilyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyNoticeBinding)ViewDataBinding.bind(component, view, R.layout.item_family_notice);
  }

  @NonNull
  public static ItemFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-aware inflation lets the root take its layout params from root; pass false when the
   * parent will add the view itself.
   */
  @NonNull
  public static ItemFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFamilyNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_family_notice, root, attachToRoot, component);
  }

  /**
   * Does the same as the overload above but with no parent, so no parent layout params are
   * applied.
   */
  @Deprecated
  @NonNull
  public static ItemFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFamilyNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_family_notice, null, false, component);
  }
}
