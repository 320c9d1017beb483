/*
 * Binds the item_memory_add_album layout, holding its root RelativeLayout, an ImageView and a
 * bindable url string. Callers create it through the static inflate overloads or wrap an existing
 * view with bind. The overloads without a component argument fill in DataBindingUtil's default
 * component before delegating to the deprecated ones. setUrl is abstract, so how a new url reaches
 * imageView is up to the subclass, while getUrl returns whatever mUrl holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class MemoryAddAlbumBinding extends ViewDataBinding {
  @Bindable
  public String mUrl;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameter order is rootLayout first, then imageView, and callers must pass the views in that
   * order.
   */
  public MemoryAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  public abstract void setUrl(@androidx.annotation.Nullable String url);

  @androidx.annotation.Nullable
  public String getUrl() {
    return mUrl;
  }

  @androidx.annotation.NonNull
  public static MemoryAddAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MemoryAddAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root has no parent's layout
    // params applied.
    return ViewDataBinding.<MemoryAddAlbumBinding>inflateInternal(inflater, R.layout.item_memory_add_album, null, false, component);
  }

  @androidx.annotation.NonNull
  public static MemoryAddAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MemoryAddAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent during inflation.
    return ViewDataBinding.<MemoryAddAlbumBinding>inflateInternal(inflater, R.layout.item_memory_add_album, root, attachToRoot, component);
  }

  public static MemoryAddAlbumBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryAddAlbumBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from item_memory_add_album.
    return (MemoryAddAlbumBinding)bind(component, view, R.layout.item_memory_add_album);
  }
}
