/*
 * Typed binding for the adapter_book_or_px layout that exposes the layout's EditText and a
 * bindable BookModel.Menu variable. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to this
 * type. The overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.R;

public abstract class BookOrPxBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Backing value for the menu variable. getMenu reads it directly, so an implementation of
   * setMenu must store into it for getMenu to return the new value.
   */
  @Bindable
  public BookModel.Menu mMenu;

  public BookOrPxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setMenu(@Nullable BookModel.Menu menu);

  @Nullable
  public BookModel.Menu getMenu() {
    return mMenu;
  }

  @NonNull
  public static BookOrPxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookOrPxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookOrPxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a root and attachToRoot false, the inflater can still use root for layout params
    // without adding the view to it.
    return (BookOrPxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_or_px, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BookOrPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false inflates the view with no parent, so the caller has to add it
    // somewhere later.
    return (BookOrPxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_or_px, null, false, bindingComponent);
  }

  public static BookOrPxBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookOrPxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BookOrPxBinding)bind(bindingComponent, view, R.layout.adapter_book_or_px);
  }
}
