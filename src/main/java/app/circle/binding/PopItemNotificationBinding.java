/*
 * Declares the view holder for the pop_item_notification layout: six final view references and one
 * bindable NotificationModel. A concrete subclass created for the layout implements
 * setNotification. This class stores the references and the last model, and supplies the static
 * factories. Those factories pass the layout id to ViewDataBinding and cast the result, so an
 * instance always wraps a tree inflated from, or already built for, that layout.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.model.NotificationModel;

/**
 * DataBinding 基类
 */
public abstract class PopItemNotificationBinding extends ViewDataBinding {
  @Bindable
  public NotificationModel mNotification;

  @NonNull
  public final TextView content;

  @NonNull
  public final CardView logoCard;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Order matters: the pairs of ImageView and TextView parameters would still compile if swapped,
   * but each field would then hold the wrong view.
   */
  public PopItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, CardView logoCard, ImageView logoImage, ImageView rightImage, TextView tip,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.logoCard = logoCard;
    this.logoImage = logoImage;
    this.rightImage = rightImage;
    this.tip = tip;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding. Until the field is written, getNotification returns null.
   */
  public abstract void setNotification(@Nullable NotificationModel notification);

  @Nullable
  public NotificationModel getNotification() {
    return mNotification;
  }

  @NonNull
  public static PopItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for pop_item_notification is this class or a subclass.
    // Otherwise ClassCastException is thrown.
    return ((PopItemNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_notification, root, attachToRoot, component));
  }

  /**
   * Binds an already inflated pop_item_notification tree instead of inflating a new one.
   */
  public static PopItemNotificationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopItemNotificationBinding bindView(@NonNull View view, @Nullable Object component) {
    return ((PopItemNotificationBinding)ViewDataBinding.bind(component, view, R.layout.pop_item_notification));
  }

  @Deprecated
  @NonNull
  public static PopItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return a detached view with no container layout params
    // applied.
    return ((PopItemNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_notification, null, false, component));
  }
}
