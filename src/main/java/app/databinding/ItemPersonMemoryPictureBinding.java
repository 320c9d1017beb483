/*
 * Wraps the card, title text and image views of R.layout.item_person_memory_picture together with
 * one bindable MemoryItemModel. The constructor fixes the three views; getMemoryItem reads the
 * stored model, and setMemoryItem is left abstract for a concrete subclass. The static factories
 * inflate the layout or bind an existing view, and each one casts the ViewDataBinding result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;

public abstract class ItemPersonMemoryPictureBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  /**
   * Public and nullable; getMemoryItem returns it unchanged, and a direct write skips
   * setMemoryItem, so it schedules no rebind.
   */
  @Bindable
  public MemoryItemModel mMemoryItem;

  /**
   * The three views are stored once as final fields; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  public ItemPersonMemoryPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView titleText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.imageView = imageView;
  }

  /**
   * Abstract; the concrete binding decides which views the model updates.
   */
  public abstract void setMemoryItem(@Nullable MemoryItemModel memoryItem);

  @Nullable
  public MemoryItemModel getMemoryItem() {
    return mMemoryItem;
  }

  @NonNull
  public static ItemPersonMemoryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonMemoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item view is added to root; with false, root only gives layout
    // parameters, which is the usual choice for list item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonMemoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds because item_person_memory_picture maps to a subclass of this type.
    return (ItemPersonMemoryPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_person_memory_picture, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPersonMemoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemPersonMemoryPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_person_memory_picture, null, false, _bindingComponent);
  }

  public static ItemPersonMemoryPictureBinding bind(@NonNull View contentView) {
    // Wraps a view already inflated from item_person_memory_picture instead of inflating again.
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonMemoryPictureBinding bind(@NonNull View contentView,
      @Nullable Object _bindingComponent) {
    return (ItemPersonMemoryPictureBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.item_person_memory_picture);
  }
}
