/*
 * Gives typed access to the views of the fragment_message layout, including a TabLayout and a
 * ViewPager2. It also holds two bindable values: a nullable unread flag and an unread model.
 * Callers get an instance from an inflate overload or from bind on a view inflated from that
 * layout, and every overload passes R.layout.fragment_message to ViewDataBinding. The two setters
 * are abstract, so a concrete subclass decides how new values reach the views; the getters just
 * return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellario.app_circle.model.MessageUnReadModel;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as AppCompatImageView, unlike the plain ImageView fields, so AppCompat-specific
   * methods can be called on it without a cast.
   */
  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The TabLayout and the ViewPager2 are separate fields. Nothing in this class links tabs to
   * pages, so calling code has to connect them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Boxed Boolean: it is null until assigned, and unboxing getHasUnread() into a boolean throws
   * NullPointerException in that state.
   */
  @Bindable
  public Boolean mHasUnread;

  @Bindable
  public MessageUnReadModel mUnreadModel;

  /**
   * Receives the seventeen mapped views in the order listed and keeps each in a final field. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, AppCompatImageView ivBadge, TextView tvCount, TextView tvName,
      ImageView ivIcon, CardView cardView, ConstraintLayout clTop, ImageView ivArrow,
      ConstraintLayout clMiddle, ConstraintLayout clBottom, TextView tvTitle, TextView tvSubtitle,
      ImageView ivMore, LinearLayout llLeft, LinearLayout llRight, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.cardView = cardView;
    this.clTop = clTop;
    this.ivArrow = ivArrow;
    this.clMiddle = clMiddle;
    this.clBottom = clBottom;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivMore = ivMore;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setHasUnread(@Nullable Boolean hasUnread);

  @Nullable
  public Boolean getHasUnread() {
    return mHasUnread;
  }

  /**
   * Abstract like setHasUnread; the annotation allows null.
   */
  public abstract void setUnreadModel(@Nullable MessageUnReadModel unreadModel);

  @Nullable
  public MessageUnReadModel getUnreadModel() {
    return mUnreadModel;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_message. With attachToRoot true, the new view is also added to
    // root.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * For a view already inflated from fragment_message; goes through the default component.
   */
  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (MessageFragmentBinding)bind(component, view, R.layout.fragment_message);
  }
}
