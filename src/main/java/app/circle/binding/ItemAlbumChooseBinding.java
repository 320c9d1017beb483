/*
 * Abstract binding for the item_album_choose_layout row that exposes the delete ImageView and a
 * bindable PhotoModel rendered by the concrete subclass. setPhotoModel is abstract so that the
 * subclass can register for the model's change notifications and schedule a rebind. getPhotoModel
 * returns the last value set. The inflate and bind overloads all resolve to this layout id and
 * fall back to DataBindingUtil's default component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.model.PhotoModel;

public abstract class ItemAlbumChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  /**
   * The subclass setter writes this field. Assigning it directly sets no dirty bit and requests no
   * rebind, so the image would not update.
   */
  @Bindable
  public PhotoModel mPhotoModel;

  /**
   * The concrete subclass passes 1 for _localFieldCount, since the photo model is its one observed
   * object.
   */
  public ItemAlbumChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
  }

  public abstract void setPhotoModel(@Nullable PhotoModel photoModel);

  @Nullable
  public PhotoModel getPhotoModel() {
    return mPhotoModel;
  }

  @NonNull
  public static ItemAlbumChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAlbumChooseBinding)ViewDataBinding.<ItemAlbumChooseBinding>inflateInternal(inflater, R.layout.item_album_choose_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemAlbumChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAlbumChooseBinding)ViewDataBinding.<ItemAlbumChooseBinding>inflateInternal(inflater, R.layout.item_album_choose_layout, null, false, bindingComponent);
  }

  public static ItemAlbumChooseBinding bind(@NonNull View view) {
    // The view must be the root of an item_album_choose_layout tree, because the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAlbumChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_album_choose_layout);
  }
}
