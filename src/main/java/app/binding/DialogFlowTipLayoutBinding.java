/*
 * Exposes typed references to the five views of the dialog_flow_tip_layout layout (two images and
 * three texts) and the static entry points that create a binding for it. The inflate overloads
 * build the view tree from that layout, and the bind overloads wrap a view already inflated from
 * it. Both hand off to ViewDataBinding, which returns the concrete subclass for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class DialogFlowTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final ImageView sureImageView;

  @NonNull
  public final TextView tipTextView;

  /**
   * Each view is stored once, so callers use these final fields instead of looking views up by id;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public DialogFlowTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelImageView, TextView contentTextView, TextView sizeTextView,
      ImageView sureImageView, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImageView = cancelImageView;
    this.contentTextView = contentTextView;
    this.sizeTextView = sizeTextView;
    this.sureImageView = sureImageView;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static DialogFlowTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlowTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<DialogFlowTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_flow_tip_layout, null, false, component);
  }

  @NonNull
  public static DialogFlowTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlowTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFlowTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_flow_tip_layout, root, attachToRoot, component);
  }

  public static DialogFlowTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlowTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_flow_tip_layout inflation, because the cast relies on
    // the binding looked up for that layout id.
    return (DialogFlowTipLayoutBinding)bind(component, view, R.layout.dialog_flow_tip_layout);
  }
}
