/*
 * Gives typed access to the single RecyclerView in the fragment_pu_wen_pdf_preview layout, plus
 * static factories to inflate or bind that layout. The plain factories call the component-taking
 * variants with DataBindingUtil's default component. Those variants hand the layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;

public abstract class PuWenPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public PuWenPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // Keeps only the list view reference. The root and field count go to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PuWenPdfPreviewBinding inflateView(@NonNull final LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuWenPdfPreviewBinding inflateWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the root to the parent at once. false uses the parent only for layout
    // parameters.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuWenPdfPreviewBinding inflateWithParentAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pu_wen_pdf_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PuWenPdfPreviewBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pu_wen_pdf_preview, null, false, component);
  }

  public static PuWenPdfPreviewBinding bindView(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuWenPdfPreviewBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (PuWenPdfPreviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pu_wen_pdf_preview);
  }
}
