/*
 * Declares the binding type for the loading dialog layout, which holds its PAG animation view and
 * title text. Static factories either inflate that layout or bind a view that is already inflated.
 * Each non-deprecated factory passes the default binding component to its deprecated counterpart,
 * which does the actual work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoadingDialogBinding extends ViewDataBinding {

  // views
  @NonNull
  public final org.libpag.PAGView pagView;
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The views are supplied by a concrete subclass that has already located them in the layout.
   */
  public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.libpag.PAGView pagView, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagView = pagView;
    this.titleView = titleView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDialogBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast assumes the data binding mapper returns a LoadingDialogBinding for this layout.
    return (LoadingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoadingDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a parent.
    return (LoadingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog_layout, null, false, bindingComponent);
  }

  public static LoadingDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (LoadingDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.loading_dialog_layout);
  }
}
