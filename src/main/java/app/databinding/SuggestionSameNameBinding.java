/*
 * Binds the fragment_suggestion_same_name layout, exposing two EditText inputs, a FrameLayout
 * container and a title bar. It declares no bindable variables, so data reaches this screen only
 * through code that works on these views directly. Instances are created by the inflate overloads,
 * which inflate the layout, or by bindView on a view already inflated from it. Every overload
 * without a component argument forwards with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class SuggestionSameNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleView titleView;

  /**
   * nameInput and phoneInput share a type, so only the argument order keeps them apart. Each
   * reference is stored as passed.
   */
  public SuggestionSameNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText phoneInput, FrameLayout container, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.container = container;
    this.titleView = titleView;
  }

  @NonNull
  public static SuggestionSameNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionSameNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout parameters. attachToRoot true also adds
    // that view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionSameNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestionSameNameBinding>inflateInternal(inflater, R.layout.fragment_suggestion_same_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuggestionSameNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestionSameNameBinding>inflateInternal(inflater, R.layout.fragment_suggestion_same_name, null, false, component);
  }

  public static SuggestionSameNameBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionSameNameBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_suggestion_same_name.
    return (SuggestionSameNameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_suggestion_same_name);
  }
}
