/*
 * Gives typed access to the three views of the progress_view_make_gen_book layout: a
 * MaterialButton held as cancelButton, a PAGView held as progressView and a title TextView. Every
 * inflate or bind overload ends in ViewDataBinding with this layout id and a component. When no
 * component is passed, the default one from DataBindingUtil is used, and the result is cast to
 * this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class  ProgressViewMakeGenBookBinding extends ViewDataBinding {

	@NonNull
	public final com.google.android.material.button.MaterialButton cancelButton;
	@NonNull
	public final org.libpag.PAGView progressView;
	@NonNull
	public final android.widget.TextView titleText;

	  public ProgressViewMakeGenBookBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.button.MaterialButton cancelButton, org.libpag.PAGView progressView, android.widget.TextView titleText
	) {
		// Views are stored only after the superclass has taken the root and the local field count.
		super(_bindingComponent, _root, _localFieldCount);
		this.cancelButton = cancelButton;
		this.progressView = progressView;
		this.titleText = titleText;
	}
  @NonNull
  public static ProgressViewMakeGenBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which yields a root with no parent that is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressViewMakeGenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressViewMakeGenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The fixed null parent and false attach mean this overload never adds the view to a
    // container.
    return (ProgressViewMakeGenBookBinding)
    ViewDataBinding.inflateInternal(inflater, R.layout.progress_view_make_gen_book, null, false, component);
  }
  @Deprecated
  @NonNull
  public static ProgressViewMakeGenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProgressViewMakeGenBookBinding)
    ViewDataBinding.inflateInternal(inflater, R.layout.progress_view_make_gen_book , root, attachToRoot, component);
  }
  /**
   * Expects a view already inflated from progress_view_make_gen_book; the component defaults as in
   * the inflate overloads.
   */
  public static ProgressViewMakeGenBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated

  public static ProgressViewMakeGenBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressViewMakeGenBookBinding) bind(component, view,R.layout.progress_view_make_gen_book);
  }
}
