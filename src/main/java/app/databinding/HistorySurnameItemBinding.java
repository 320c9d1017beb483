/*
 * Holds the views of item_history_surname_layout (an icon ImageView, two TextViews and a
 * ConstraintLayout container) plus one bindable String title. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout
 * id. Each supplies DataBindingUtil.getDefaultComponent() when the caller gives no component, and
 * casts the result to this type. setTitle is abstract, so each implementation decides how the
 * title reaches the views, while getTitle returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class HistorySurnameItemBinding extends ViewDataBinding {

  /**
   * 缓存view
   */
  @NonNull
  public final ImageView icon;

  /**
   * 缓存view
   */
  @NonNull
  public final TextView titleView2;

  /**
   * 缓存view
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * 缓存view
   */
  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected String title;

  /**
   * The four views arrive already looked up from the layout and are only stored here.
   */
  public HistorySurnameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView2, ConstraintLayout container, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView2 = titleView2;
    this.container = container;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static HistorySurnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistorySurnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistorySurnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HistorySurnameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_surname_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistorySurnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HistorySurnameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_surname_layout, null, false, component);
  }

  public static HistorySurnameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistorySurnameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_history_surname_layout.
    return (HistorySurnameItemBinding) ViewDataBinding.bind(component, view, R.layout.item_history_surname_layout);
  }
}
