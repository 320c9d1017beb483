/*
 * Abstract data-binding holder for the layout_book_pdf_body layout. It exposes an image, its
 * ConstraintLayout container and a title text, plus one bindable BookFaceInfo item. A subclass
 * implements setItem to push the item into these views, while getItem returns the stored field.
 * Every inflate and bind factory resolves through ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import app.evrotra.model.BookFaceInfo;

public abstract class PdfBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final ConstraintLayout pdfContainer;

  @NonNull
  public final TextView pdfTitle;

  /**
   * Never assigned here, so getItem returns null unless a subclass sets it.
   */
  @Bindable
  public BookFaceInfo mItem;

  /**
   * View references are stored in the order the subclass passes them: image, container, title.
   */
  public PdfBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pdfImage, ConstraintLayout pdfContainer, TextView pdfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfImage = pdfImage;
    this.pdfContainer = pdfContainer;
    this.pdfTitle = pdfTitle;
  }

  public abstract void setItem(@Nullable BookFaceInfo item);

  @Nullable
  public BookFaceInfo getItem() {
    return mItem;
  }

  @NonNull
  public static PdfBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which does the
    // inflation.
    return PdfBodyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_pdf_body, root, attachToRoot, component);
  }

  @NonNull
  public static PdfBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return PdfBodyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_pdf_body, null, false, component);
  }

  public static PdfBodyBinding bind(@NonNull View view) {
    return PdfBodyBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for layout_book_pdf_body being a PdfBodyBinding.
    return (PdfBodyBinding)ViewDataBinding.bind(component, view, R.layout.layout_book_pdf_body);
  }
}
