/*
 * Declares the binding type for the item_message_order layout. It exposes two card views, an
 * avatar image, a photo image and a content text, plus a bindable MessageModel whose setter is
 * left to a concrete subclass. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_message_order. The
 * overloads without a component argument pass the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.model.MessageModel;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MessageOrderItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CardView footerCard;

  @Bindable
  public MessageModel mMessage;

  public MessageOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView avatarImage, ImageView photoImage, TextView contentText,
      CardView footerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.photoImage = photoImage;
    this.contentText = contentText;
    this.footerCard = footerCard;
  }

  public abstract void setMessage(@Nullable MessageModel message);

  @Nullable
  public MessageModel getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload this calls inflates the view with a null parent and
    // leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingName) {
    // The cast throws ClassCastException if the layout produces a binding of another type.
    return (MessageOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_order, parent, attachToParent, bindingName);
  }

  @Deprecated
  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingName) {
    // With a null parent, layout parameters from a parent are not applied, and the caller must
    // attach the returned root view.
    return (MessageOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_order, null, false, bindingName);
  }

  public static MessageOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageOrderItemBinding bind(@NonNull View view, @Nullable Object bindingName) {
    // Binds a view that is already inflated from this layout; no new views are created.
    return ((MessageOrderItemBinding) ViewDataBinding.bind(bindingName, view, R.layout.item_message_order));
  }
}
