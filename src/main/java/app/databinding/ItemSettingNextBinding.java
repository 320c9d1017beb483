/*
 * Declares the data-binding base for a setting row with a trailing icon and a container, driven by
 * five variables: title, subtitle, content, hint and a show-next flag. Each variable has an
 * abstract setter for the concrete binding to implement and a getter that returns the matching m
 * field. Inflation goes through ViewDataBinding.inflateInternal with this row's layout, and
 * bindView wraps an existing view. Overloads without a component fall back to the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class ItemSettingNextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView nextIcon;
  @NonNull
  public final LinearLayout container;
  // variables
  @Bindable
  public String mTitle;
  @Bindable
  public String mSubtitle;
  @Bindable
  public String mContent;
  @Bindable
  public String mHint;
  /**
   * mShowNext is a boxed Boolean, so unlike a primitive it can hold null as well as true or false.
   */
  @Bindable
  public Boolean mShowNext;

  /**
   * localFieldCount is handed to ViewDataBinding; nextIcon and container are the views already
   * found in the inflated row.
   */
  public ItemSettingNextBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView nextIcon, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.nextIcon = nextIcon;
    this.container = container;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setShowNext(@Nullable Boolean ShowNext);

  @Nullable
  public Boolean getShowNext() {
    return mShowNext;
  }

  @NonNull
  public static ItemSettingNextBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated row is added to parent; a non-null parent also supplies
   * layout params for the root.
   */
  @NonNull
  public static ItemSettingNextBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingNextBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSettingNextBinding>inflateInternal(inflater, R.layout.item_setting_next, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSettingNextBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemSettingNextBinding>inflateInternal(inflater, R.layout.item_setting_next, null, false, bindingComponent);
  }

  public static ItemSettingNextBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingNextBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this row's layout ID to ViewDataBinding's static bind and casts the binding it
    // returns.
    return (ItemSettingNextBinding)bind(bindingComponent, view, R.layout.item_setting_next);
  }
}
