/*
 * Abstract data binding base for pop_address_picker_layout. It holds a back image, a right-hand
 * text, two RecyclerViews named horizontal and vertical, and a nullable Boolean variable,
 * pickerValue. Inflating, or binding a view that already exists, goes through ViewDataBinding with
 * DataBindingUtil's default component unless one is passed. Reading the variable is done here;
 * writing it, and whatever that changes in the views, is left to subclasses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopAddressPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @Bindable
  public Boolean mPickerValue;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  public PopAddressPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, RecyclerView horizontalRecyclerView, TextView rightText,
      RecyclerView verticalRecyclerView) {
    // _localFieldCount sets how many observable fields the base class tracks before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.rightText = rightText;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  @NonNull
  public static PopAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAddressPickerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning the binding for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_address_picker_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopAddressPickerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_address_picker_layout, root, attachToRoot, component);
  }

  public static PopAddressPickerBinding fromView(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAddressPickerBinding bindWithComponent(@NonNull View _view,
      @Nullable Object component) {
    // bind yields a general ViewDataBinding for the layout id, hence the downcast.
    return (PopAddressPickerBinding)bind(component, _view, R.layout.pop_address_picker_layout);
  }

  @Nullable
  public Boolean getPickerValue() {
    // Reads the field directly and may return null.
    return mPickerValue;
  }

  /**
   * Must be implemented by a subclass. Because getPickerValue reads mPickerValue directly, the
   * implementation has to store the value in that field for the getter to stay in step.
   */
  public abstract void setPickerValue(@Nullable Boolean pickerValue);
}
