/*
 * Holds the views of the adapter_choose_img layout (a CardView, a PPImageView and a check
 * ImageView) together with one untyped bindable data value. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. Each
 * fills in DataBindingUtil.getDefaultComponent() when the caller gives no component, and casts the
 * result to this type. setData is abstract, so each implementation decides how the value reaches
 * the views, while getData only reads the stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class ChooseImageItemBinding extends ViewDataBinding {

  /**
   * 缓存view
   */
  @NonNull
  public final CardView cardView;

  /**
   * 缓存view
   */
  @NonNull
  public final PPImageView imageView;

  /**
   * 缓存view
   */
  @NonNull
  public final ImageView checkIcon;

  /**
   * Declared as Object, so any value can be bound and callers must cast what getData returns.
   */
  @Bindable
  protected Object data;

  /**
   * The three views arrive already looked up from the layout and are only stored here;
   * _localFieldCount is passed straight to the base class.
   */
  public ChooseImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, PPImageView imageView, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.checkIcon = checkIcon;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return data;
  }

  @NonNull
  public static ChooseImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChooseImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choose_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChooseImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choose_img, null, false, component);
  }

  public static ChooseImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from adapter_choose_img.
    return (ChooseImageItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_choose_img);
  }
}
