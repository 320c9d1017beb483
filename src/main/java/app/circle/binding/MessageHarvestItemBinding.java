/*
 * Declares the binding type for the item_message_harvest row layout: seven final view references
 * and one observable variable, message, whose setter a subclass implements. The inflate and bind
 * overloads all resolve the same layout id through ViewDataBinding. When no component is passed,
 * they fall back to DataBindingUtil.getDefaultComponent.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.MessageModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class MessageHarvestItemBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView avatarBgView;

  @NonNull
  public final PPImageView avatarView;

  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final CardView imgCardView;

  @NonNull
  public final TextView nameView;

  /**
   * Last MessageModel passed to setMessage; it is null until set and is what getMessage returns.
   */
  @Bindable
  protected MessageModel message;

  /**
   * Parameter order differs from field order: avatarView comes before avatarBgView, and both are
   * PPImageView, so a caller that swaps them compiles but binds images to the wrong view.
   */
  public MessageHarvestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView avatarView, PPImageView avatarBgView, CardView avatarCardView, TextView contentView,
      ImageView imgView, CardView imgCardView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBgView = avatarBgView;
    this.avatarView = avatarView;
    this.avatarCardView = avatarCardView;
    this.contentView = contentView;
    this.imgView = imgView;
    this.imgCardView = imgCardView;
    this.nameView = nameView;
  }

  public abstract void setMessage(@Nullable MessageModel message);

  @Nullable
  public MessageModel getMessage() {
    return message;
  }

  @NonNull
  public static MessageHarvestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageHarvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageHarvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each overload reaches either this call or the null-parent one below, and the result is cast
    // to this class.
    return (MessageHarvestItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_harvest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageHarvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageHarvestItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_harvest, null, false, component);
  }

  public static MessageHarvestItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageHarvestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_message_harvest.
    return (MessageHarvestItemBinding)bind(component, view, R.layout.item_message_harvest);
  }
}
