/*
 * Holds typed references to the views of the item_person_memory_detail_picture layout and two
 * bound model variables, and offers static factories that inflate or bind that layout. Each
 * overload without a component passes DataBindingUtil's default component to a variant that takes
 * one. Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * resource. Both setters are abstract, so a concrete subclass decides how a new MemoryModel or
 * MemoryItemModel reaches the views. The getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

public abstract class ItemPersonMemoryDetailPictureBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView deleteImage;

  @Bindable
  public MemoryModel mMemoryModel;

  @Bindable
  public MemoryItemModel mMemoryItem;

  public ItemPersonMemoryDetailPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView titleText, RelativeLayout container,
      ImageView imageView, ImageView deleteImage) {
    // Only stores the view references and forwards the root and field count. No model is set here,
    // so both model fields start null.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.container = container;
    this.imageView = imageView;
    this.deleteImage = deleteImage;
  }

  public abstract void setMemoryModel(@Nullable MemoryModel memoryModel);

  public abstract void setMemoryItem(@Nullable MemoryItemModel memoryItem);

  @Nullable
  public MemoryModel getMemoryModel() {
    return mMemoryModel;
  }

  @Nullable
  public MemoryItemModel getMemoryItem() {
    return mMemoryItem;
  }

  @NonNull
  public static ItemPersonMemoryDetailPictureBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonMemoryDetailPictureBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true the layout root is added to the given parent. With false the parent
    // only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonMemoryDetailPictureBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_person_memory_detail_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPersonMemoryDetailPictureBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // The null parent and false flag give the same detached result as the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_person_memory_detail_picture, null, false, component);
  }

  public static ItemPersonMemoryDetailPictureBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonMemoryDetailPictureBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ItemPersonMemoryDetailPictureBinding)ViewDataBinding.bind(component, view, R.layout.item_person_memory_detail_picture);
  }
}
