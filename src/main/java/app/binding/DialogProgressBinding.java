package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

/**
 * Abstract base for dialog_progress_layout. inflateInternal and bind create the concrete binding
 * registered for that layout.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  @e.n0_2
  public final TextView contentTextView;

  @e.n0_2
  public final ProgressBar progressBar;

  public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.progressBar = progressBar;
  }

  @e.n0_2
  public static DialogProgressBinding inflate(@e.n0_2 LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static DialogProgressBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  @Deprecated
  public static DialogProgressBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    // The cast holds only while dialog_progress_layout maps to a subclass of this class.
    return (DialogProgressBinding) inflateInternal(inflater, R.layout.dialog_progress_layout, root, attachToRoot, component);
  }

  @e.n0_2
  @Deprecated
  public static DialogProgressBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    // The root is inflated without a parent and left unattached, whatever component is passed.
    return (DialogProgressBinding) inflateInternal(inflater, R.layout.dialog_progress_layout, null, false, component);
  }

  public static DialogProgressBinding bind(@e.n0_2 View view) {
    // Binds with the default component set in DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress_layout);
  }
}
