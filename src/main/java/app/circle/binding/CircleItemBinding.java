/*
 * Declares the seventeen views and three variables of the item_circle_layout row: whether the
 * author is followed, the recommendation model, and a user id. A concrete subclass implements the
 * three setters and passes all views up through the constructor. The getters only return what
 * those setters stored. The static inflate and bind methods create a binding for
 * item_circle_layout, with the shorter overloads delegating to the deprecated ones with
 * DataBindingUtil's default component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class CircleItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView attentionView;

  @NonNull
  public final CustomImageView avatarView;

  @NonNull
  public final PPImageView avatarBgView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView describeView;

  @NonNull
  public final ImageView goodImageView;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView toExamineView;

  /**
   * A boxed Boolean has three states: null before setFollowed is called, then true or false. Code
   * that unboxes getFollowed() into a boolean throws NullPointerException while it is still null.
   */
  @Bindable
  protected Boolean followed;

  /**
   * Null until setRecommendsModel runs. Since a row binding is usually reused for many items, it
   * holds only the model most recently set.
   */
  @Bindable
  protected DynamicRecommendsModel recommendsModel;

  /**
   * Plain String with no parsing here. A null value is allowed by the setter's annotation and is
   * returned as is.
   */
  @Bindable
  protected String userId;

  /**
   * Every view is stored in the field of the same name. A subclass must pass them in this
   * parameter order, since nothing checks that a TextView lands in the right field.
   */
  public CircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionView, CustomImageView avatarView, PPImageView avatarBgView,
      ConstraintLayout bottomLayout, TextView contentView, LinearLayout contentLayout,
      TextView describeView, ImageView goodImageView, LinearLayout goodLayout,
      LinearLayout messageLayout, TextView nameView, RecyclerView recyclerView,
      LinearLayout reportLayout, LinearLayout shareLayout, TextView statusView,
      TextView titleView, TextView toExamineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionView = attentionView;
    this.avatarView = avatarView;
    this.avatarBgView = avatarBgView;
    this.bottomLayout = bottomLayout;
    this.contentView = contentView;
    this.contentLayout = contentLayout;
    this.describeView = describeView;
    this.goodImageView = goodImageView;
    this.goodLayout = goodLayout;
    this.messageLayout = messageLayout;
    this.nameView = nameView;
    this.recyclerView = recyclerView;
    this.reportLayout = reportLayout;
    this.shareLayout = shareLayout;
    this.statusView = statusView;
    this.titleView = titleView;
    this.toExamineView = toExamineView;
  }

  /**
   * The three setters are abstract, so the binding subclass decides how each variable marks itself
   * dirty and what it changes in the views.
   */
  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    return followed;
  }

  public abstract void setRecommendsModel(@Nullable DynamicRecommendsModel recommendsModel);

  @Nullable
  public DynamicRecommendsModel getRecommendsModel() {
    return recommendsModel;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return userId;
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the row no layout params. Inside a RecyclerView, the
    // three-argument form with the parent and false is the usual choice.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_circle_layout and returns the binding built for that layout
    // id, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_layout, null, false, component);
  }

  public static CircleItemBinding bind(@NonNull View view) {
    // The view must already be inflated from item_circle_layout for the library to build the
    // matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleItemBinding)ViewDataBinding.bind(component, view, R.layout.item_circle_layout);
  }
}
