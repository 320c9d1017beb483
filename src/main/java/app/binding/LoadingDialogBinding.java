package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Abstract base holding the two views of loading_dialog_layout. Subclasses pass them in through
 * the constructor.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {

  // views
  @n0_2
  public final org.libpag.PAGView pagView;
  @n0_2
  public final android.widget.TextView titleView;

  public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.libpag.PAGView pagView, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagView = pagView;
    this.titleView = titleView;
  }

  @n0_2
  public static LoadingDialogBinding inflate(@n0_2 LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent, so the caller must attach
    // the root itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static LoadingDialogBinding inflateAttach(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent only supplies
    // LayoutParams.
    return inflateAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static LoadingDialogBinding inflateAttachWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent,
      @p0_2 Object bindingComponent) {
    return (LoadingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @n0_2
  public static LoadingDialogBinding inflateWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 Object bindingComponent) {
    return (LoadingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog_layout, null, false, bindingComponent);
  }

  public static LoadingDialogBinding bind(@n0_2 View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingDialogBinding bindWithComponent(@n0_2 View view,
      @p0_2 Object bindingComponent) {
    // The result is cast to LoadingDialogBinding, so the view is expected to come from
    // loading_dialog_layout.
    return (LoadingDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.loading_dialog_layout);
  }
}
