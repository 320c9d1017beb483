/*
 * Binding for item_warn_layout that exposes eight views and two bindable variables, a records
 * model and a checked flag. Every static inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id, and the short forms add DataBindingUtil's default component. bind wraps a
 * view already inflated from the layout. setModel and setChecked are abstract, so a concrete
 * subclass decides how each value is applied to the views; the getters only return the stored
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class ItemWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PPImageView ivImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCount;

  /**
   * Records model shown by the item; it is null until a value is stored, so getModel may return
   * null.
   */
  @Bindable
  public EvrotraItemRecordsModel mModel;

  /**
   * This is a boxed Boolean, so besides true and false it can be null, which getChecked returns
   * unchanged.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * Each view argument is stored in the field of the same name. Four parameters are TextViews, so
   * their position, not their type, decides which one becomes tvName, tvSubtitle, tvTime or
   * tvCount.
   */
  public ItemWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView ivIcon, PPImageView ivImage, CardView cardView,
      TextView tvSubtitle, LinearLayout layoutContainer, TextView tvTime, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.cardView = cardView;
    this.tvSubtitle = tvSubtitle;
    this.layoutContainer = layoutContainer;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
  }

  public abstract void setModel(@Nullable EvrotraItemRecordsModel model);

  @Nullable
  public EvrotraItemRecordsModel getModel() {
    return mModel;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a hierarchy.
    return ItemWarnBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemWarnBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_layout, null, false, component);
  }

  public static ItemWarnBinding bind(@NonNull View view) {
    return ItemWarnBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_warn_layout, since the binding is looked up by that layout id
    // before the cast.
    return (ItemWarnBinding)ViewDataBinding.bind(component, view, R.layout.item_warn_layout);
  }
}
