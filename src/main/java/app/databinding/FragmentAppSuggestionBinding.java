/*
 * Abstract data binding for the fragment_app_suggestion layout, exposing seven views: a submit
 * button, two edit texts, an image RecyclerView, a TitleView and two text views. It declares no
 * bindable variables, so it carries only view references. Every static factory resolves to
 * inflateInternal or the inherited bind with this layout's id. The component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentAppSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * The views arrive already found; the constructor only stores them under the matching field
   * names.
   */
  public FragmentAppSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, EditText titleEdit, EditText contentEdit,
      RecyclerView imageRecycler, TitleView titleView, TextView countText, TextView hintText) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.imageRecycler = imageRecycler;
    this.titleView = titleView;
    this.countText = countText;
    this.hintText = hintText;
  }

  @NonNull
  public static FragmentAppSuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passes the default component so that binding adapters registered on it take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppSuggestionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree of this layout instead of inflating it again.
   */
  public static FragmentAppSuggestionBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true, the inflated view is attached to root during inflation.
    return ViewDataBinding.<FragmentAppSuggestionBinding>inflateInternal(inflater, R.layout.fragment_app_suggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppSuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the four-argument variant with a null root and no attachment.
    return ViewDataBinding.<FragmentAppSuggestionBinding>inflateInternal(inflater, R.layout.fragment_app_suggestion, null, false, component);
  }

  @Deprecated
  public static FragmentAppSuggestionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from fragment_app_suggestion, the layout id passed
    // along.
    return (FragmentAppSuggestionBinding)bind(component, view, R.layout.fragment_app_suggestion);
  }
}
