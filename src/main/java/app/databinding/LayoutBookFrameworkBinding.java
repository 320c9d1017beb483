/*
 * Abstract data-binding class for R.layout.layout_book_framework. It declares no model variable,
 * so it only gives typed access to four section containers and four labels. Its static factories
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result. The shorter overloads add DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class LayoutBookFrameworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * The four sections and the four labels are stored in parameter order. Swapping arguments here
   * would point a field at the wrong view.
   */
  public LayoutBookFrameworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public static LayoutBookFrameworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBookFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated view to root. The returned binding
    // wraps it either way.
    return (LayoutBookFrameworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_framework, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutBookFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is detached and has no parent layout parameters.
    return (LayoutBookFrameworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_framework, null, false, bindingComponent);
  }

  public static LayoutBookFrameworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookFrameworkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must belong to layout_book_framework, or the cast to this type fails.
    return (LayoutBookFrameworkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_book_framework);
  }
}
