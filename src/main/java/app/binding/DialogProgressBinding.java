/*
 * Declares the binding for the dialog progress layout, holding its content text view and progress
 * bar. Instances are created by inflating that layout or by binding an already inflated view.
 * Every factory overload ends in the base class's inflateInternal or bind with the same layout id,
 * so the concrete object comes from the data binding library rather than from this abstract class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView contentTextView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.progressBar = progressBar;
  }

  @androidx.annotation.NonNull
  public static DialogProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default binding component. With no parent and no attaching, the new view stands
    // alone until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (DialogProgressBinding) inflateInternal(inflater, R.layout.dialog_progress_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The root is null and attachToRoot is false, so the layout's root parameters have no
    // container to apply to.
    return (DialogProgressBinding) inflateInternal(inflater, R.layout.dialog_progress_layout, null, false, component);
  }

  public static DialogProgressBinding bind(@androidx.annotation.NonNull View view) {
    // The view must already be inflated from dialog_progress_layout, since that layout id selects
    // which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, so the view has to match this layout.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress_layout);
  }
}
