/*
 * Declares the binding for pop_item_book_series_choose_left_layout. It exposes the name TextView
 * and a bindable BookVersionBook whose setter subclasses implement. Every inflate overload ends in
 * the data binding library's inflateInternal with this layout id. The bind overloads wrap a view
 * already inflated from it. Overloads without a component argument pass the library's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.book.BookVersionBook;

public abstract class PopBookSeriesChooseLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public BookVersionBook mModel;

  /**
   * nameText arrives already located by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public PopBookSeriesChooseLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Implementations store the model and decide how the row refreshes; getModel only returns the
   * field.
   */
  public abstract void setModel(@Nullable BookVersionBook Model);

  @Nullable
  public BookVersionBook getModel() {
    return mModel;
  }

  @NonNull
  public static PopBookSeriesChooseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBookSeriesChooseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBookSeriesChooseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters, and attachToRoot true also adds the inflated
    // hierarchy to it.
    return ViewDataBinding.<PopBookSeriesChooseLeftBinding>inflateInternal(inflater, R.layout.pop_item_book_series_choose_left_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopBookSeriesChooseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<PopBookSeriesChooseLeftBinding>inflateInternal(inflater, R.layout.pop_item_book_series_choose_left_layout, null, false, component);
  }

  public static PopBookSeriesChooseLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBookSeriesChooseLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view is of this type.
    return (PopBookSeriesChooseLeftBinding)bind(component, view, R.layout.pop_item_book_series_choose_left_layout);
  }
}
