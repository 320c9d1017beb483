/*
 * Abstract data-binding holder for the adapter_gen_book_more_img layout. It exposes a text input,
 * a cover image, remove and add icons, and the surrounding RelativeLayout, plus one bindable
 * image-content variable. A subclass implements setImage and maps the content onto these views,
 * while getImage returns whatever field value is stored. The inflate and bind factories all
 * resolve through ViewDataBinding using that layout id, so callers get this type back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class BookMoreImgBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final PPImageView coverImage;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RelativeLayout container;

  /**
   * Never assigned in this class, so getImage returns null until a subclass stores a value.
   */
  @Bindable
  public BookModel.ImgContent mImage;

  /**
   * The view arguments are kept in the order the subclass passes them, so that order must match
   * the subclass's constructor call.
   */
  public BookMoreImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, PPImageView coverImage, ImageView removeIcon, ImageView addIcon,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.coverImage = coverImage;
    this.removeIcon = removeIcon;
    this.addIcon = addIcon;
    this.container = container;
  }

  public abstract void setImage(@Nullable BookModel.ImgContent image);

  @Nullable
  public BookModel.ImgContent getImage() {
    return mImage;
  }

  @NonNull
  public static BookMoreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload, which
    // does the inflation.
    return BookMoreImgBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_book_more_img, root, attachToRoot, component);
  }

  @NonNull
  public static BookMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return BookMoreImgBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so parent layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_book_more_img, null, false, component);
  }

  public static BookMoreImgBinding bind(@NonNull View view) {
    return BookMoreImgBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookMoreImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for adapter_gen_book_more_img being this class.
    return (BookMoreImgBinding)ViewDataBinding.bind(component, view, R.layout.adapter_gen_book_more_img);
  }
}
