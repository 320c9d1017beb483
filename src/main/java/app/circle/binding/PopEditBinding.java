package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

/**
 * Holds the five text views of pop_edit_layout. Obtain it through bind or inflate rather than by
 * constructing it.
 */
public abstract class PopEditBinding extends ViewDataBinding {
  @e.n0_2
  public final TextView editCancel;

  @e.n0_2
  public final TextView editDelete;

  @e.n0_2
  public final TextView editPrivate;

  @e.n0_2
  public final TextView editShare;

  @e.n0_2
  public final TextView editText;

  /**
   * _localFieldCount fixes how many observable fields the binding can watch. PopEditBindingImpl
   * passes zero because nothing here is observed.
   */
  public PopEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editCancel, TextView editDelete, TextView editPrivate, TextView editShare,
      TextView editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCancel = editCancel;
    this.editDelete = editDelete;
    this.editPrivate = editPrivate;
    this.editShare = editShare;
    this.editText = editText;
  }

  public static PopEditBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEditBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // The cast narrows the base type returned by the inherited bind for pop_edit_layout.
    return (PopEditBinding)bind(component, view, R.layout.pop_edit_layout);
  }

  @e.n0_2
  public static PopEditBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static PopEditBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static PopEditBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root,
      boolean attachToRoot, @e.p0_2 Object component) {
    return (PopEditBinding)inflateInternal(inflater, R.layout.pop_edit_layout, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static PopEditBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    // Inflates detached, with no parent and no attach.
    return (PopEditBinding)inflateInternal(inflater, R.layout.pop_edit_layout, null, false, component);
  }
}
