package app.circle.binding;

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

/**
 * Base type for item_message_harvest. It holds the views and the bound MessageModel, which a
 * subclass sets through setMessage.
 */
public abstract class MessageHarvestItemBinding extends ViewDataBinding {
  @e.n0_2
  public final PPImageView avatarBgView;

  @e.n0_2
  public final PPImageView avatarView;

  @e.n0_2
  public final CardView avatarCardView;

  @e.n0_2
  public final TextView contentView;

  @e.n0_2
  public final ImageView imgView;

  @e.n0_2
  public final CardView imgCardView;

  @e.n0_2
  public final TextView nameView;

  /**
   * This is read back by getMessage and may be null.
   */
  @Bindable
  public MessageModel message;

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

  public abstract void setMessage(@e.p0_2 MessageModel message);

  @e.p0_2
  public MessageModel getMessage() {
    return message;
  }

  @e.n0_2
  public static MessageHarvestItemBinding inflate(@e.n0_2 LayoutInflater inflater) {
    // This uses the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static MessageHarvestItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static MessageHarvestItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    // root is attached to only when attachToRoot is true. The inflated binding is cast to this
    // type.
    return (MessageHarvestItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_harvest, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static MessageHarvestItemBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return (MessageHarvestItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_harvest, null, false, component);
  }

  /**
   * view must be the root of an item_message_harvest layout, otherwise the cast fails.
   */
  public static MessageHarvestItemBinding bind(@e.n0_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageHarvestItemBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    return (MessageHarvestItemBinding)bind(component, view, R.layout.item_message_harvest);
  }
}
