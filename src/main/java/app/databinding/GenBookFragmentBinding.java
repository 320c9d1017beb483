/*
 * Gives typed access to the fragment_gen_book layout: a button, an EmptyGroup with its text, and a
 * nested BookFaceLeftOpenBinding for an included part. Callers create it in one of two ways. The
 * inflate overloads build a new tree through inflateInternal with R.layout.fragment_gen_book, and
 * the bind overloads wrap an existing one. Component-less overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_main.R;

public abstract class GenBookFragmentBinding extends ViewDataBinding {
  /**
   * Held as a nested binding rather than a View, so its own views are reached through titleBar's
   * fields.
   */
  @NonNull
  public final BookFaceLeftOpenBinding titleBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final TextView emptyText;

  public GenBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookFaceLeftOpenBinding titleBar, MaterialButton button, EmptyGroup emptyGroup,
      TextView emptyText) {
    // Stores the nested titleBar binding and the three views exactly as passed; nothing here
    // checks them against the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.button = button;
    this.emptyGroup = emptyGroup;
    this.emptyText = emptyText;
  }

  @NonNull
  public static GenBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this class ends here, tied to fragment_gen_book, so changing that layout's
    // views changes what this binding must hold.
    return ViewDataBinding.<GenBookFragmentBinding>inflateInternal(inflater, R.layout.fragment_gen_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenBookFragmentBinding>inflateInternal(inflater, R.layout.fragment_gen_book, null, false, component);
  }

  public static GenBookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is a GenBookFragmentBinding, which holds
    // when the view came from fragment_gen_book.
    return (GenBookFragmentBinding)bind(component, view, R.layout.fragment_gen_book);
  }
}
