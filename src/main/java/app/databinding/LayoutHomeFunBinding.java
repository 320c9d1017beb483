/*
 * Declares the data-binding base for a layout held in a LinearLayout and driven by a count and a
 * text variable. The concrete binding implements setCount and setText, and getCount and getText
 * return the stored m fields. The inflateView and bindView overloads create or wrap the binding
 * for this layout, falling back to the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class LayoutHomeFunBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout root;
  // variables
  @Bindable
  public Integer mCount;
  @Bindable
  public String mText;

  /**
   * rootView is the inflated layout root handed to ViewDataBinding, while root is a LinearLayout
   * passed separately and kept as a public field. The constructor does not check that they are the
   * same view.
   */
  public LayoutHomeFunBinding(Object bindingComponent, View rootView, int localFieldCount,
      LinearLayout root) {
    super(bindingComponent, rootView, localFieldCount);
    this.root = root;
  }

  /**
   * Takes an Integer rather than an int, so a null count can be passed.
   */
  public abstract void setCount(@Nullable Integer Count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutHomeFunBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeFunBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFunBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates this layout and attaches it to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutHomeFunBinding>inflateInternal(inflater, R.layout.layout_home_fun, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFunBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeFunBinding>inflateInternal(inflater, R.layout.layout_home_fun, null, false, bindingComponent);
  }

  public static LayoutHomeFunBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeFunBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's ID to ViewDataBinding's static bind and casts the binding it returns to
    // this type.
    return (LayoutHomeFunBinding)bind(bindingComponent, view, R.layout.layout_home_fun);
  }
}
