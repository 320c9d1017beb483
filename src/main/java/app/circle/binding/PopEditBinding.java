/*
 * Exposes the five TextViews of the pop_edit_layout layout: text, share, private, delete and
 * cancel. There is no model variable. bind wraps an existing view and inflate creates one. Every
 * overload resolves to the data binding library with that layout id and casts the result to this
 * type.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

public abstract class PopEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView editCancel;

  @NonNull
  public final TextView editDelete;

  @NonNull
  public final TextView editPrivate;

  @NonNull
  public final TextView editShare;

  @NonNull
  public final TextView editText;

  /**
   * _localFieldCount goes straight to the base class; the five views are assigned once and never
   * change.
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

  public static PopEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_edit_layout.
    return (PopEditBinding)bind(component, view, R.layout.pop_edit_layout);
  }

  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PopEditBinding)inflateInternal(inflater, R.layout.pop_edit_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root, for example
    // inside a popup container.
    return (PopEditBinding)inflateInternal(inflater, R.layout.pop_edit_layout, null, false, component);
  }
}
