/*
 * Declares the binding for the memory detail image cell. It exposes the root, card, add layout,
 * image and delete icon views, plus one bindable MediaFile whose setter a concrete subclass
 * supplies. The inflate and bind overloads mirror each other: those without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), and all of them target the
 * item_memory_detail_image_add_layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.model.MediaFile;
import com.telsalix.app_bxy_main.R;

public abstract class ItemMemoryDetailImageAddLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * mMedia is public, so code can read it directly, but a direct assignment bypasses setMedia, the
   * only path declared here for changing the media.
   */
  @Bindable
  public MediaFile mMedia;

  public ItemMemoryDetailImageAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CardView cardView, RelativeLayout addLayout, ImageView imageView,
      ImageView deleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.addLayout = addLayout;
    this.imageView = imageView;
    this.deleteIcon = deleteIcon;
  }

  @Nullable
  public MediaFile getMedia() {
    return mMedia;
  }

  public abstract void setMedia(@Nullable MediaFile variable);

  @NonNull
  public static ItemMemoryDetailImageAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the cell is returned unattached and
    // the caller adds it to its parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoryDetailImageAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemoryDetailImageAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here with the same layout id; passing attachToRoot
    // true with a non-null root adds the cell to that parent during inflation.
    return ViewDataBinding.<ItemMemoryDetailImageAddLayoutBinding>inflateInternal(inflater, R.layout.item_memory_detail_image_add_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemoryDetailImageAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemoryDetailImageAddLayoutBinding>inflateInternal(inflater, R.layout.item_memory_detail_image_add_layout, null, false, component);
  }

  public static ItemMemoryDetailImageAddLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoryDetailImageAddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast relies on the layout id matching
    // this binding class.
    return (ItemMemoryDetailImageAddLayoutBinding)bind(component, view, R.layout.item_memory_detail_image_add_layout);
  }
}
