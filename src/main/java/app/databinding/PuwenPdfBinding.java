/*
 * Holds the two views of the fragment_puwen_pdf layout, a PDFView and a TitleView, and declares no
 * bindable variables. Static inflateLayout overloads inflate that layout, and bindFromView
 * attaches to a view already inflated from it. The forms without a component use DataBindingUtil's
 * default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PuwenPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleView titleBar;

  /**
   * The base constructor must run first; the two view arguments are then stored in the final
   * fields.
   */
  public PuwenPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, TitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  /**
   * Returns a root with no parent, because the component overload inflates with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static PuwenPdfBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuwenPdfBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuwenPdfBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PuwenPdfBinding>inflateInternal(inflater, R.layout.fragment_puwen_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PuwenPdfBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PuwenPdfBinding>inflateInternal(inflater, R.layout.fragment_puwen_pdf, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_puwen_pdf; the result is cast to this type in the
   * two-argument overload.
   */
  public static PuwenPdfBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuwenPdfBinding bindFromView(@NonNull View view, @Nullable Object component) {
    return (PuwenPdfBinding)bind(component, view, R.layout.fragment_puwen_pdf);
  }
}
