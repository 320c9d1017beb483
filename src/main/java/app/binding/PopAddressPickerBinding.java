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

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for pop_address_picker_layout. The views are fixed at construction, and the only
 * bindable value is mPickerValue.
 */
public abstract class PopAddressPickerBinding extends ViewDataBinding {
  @n0_2
  public final ImageView backImageView;

  @n0_2
  public final RecyclerView horizontalRecyclerView;

  /**
   * Null until set. As a Boolean, it keeps true, false and null as three distinct states.
   */
  @Bindable
  public Boolean mPickerValue;

  @n0_2
  public final TextView rightText;

  @n0_2
  public final RecyclerView verticalRecyclerView;

  public PopAddressPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, RecyclerView horizontalRecyclerView, TextView rightText,
      RecyclerView verticalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.rightText = rightText;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  @n0_2
  public static PopAddressPickerBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static PopAddressPickerBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static PopAddressPickerBinding inflateWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // A null root with attach set to false means the inflated root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_address_picker_layout, null, false, component);
  }

  @Deprecated
  @n0_2
  public static PopAddressPickerBinding inflateWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_address_picker_layout, root, attachToRoot, component);
  }

  /**
   * Goes through bindWithComponent. The cast there assumes the view was inflated from
   * pop_address_picker_layout.
   */
  public static PopAddressPickerBinding fromView(@n0_2 View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAddressPickerBinding bindWithComponent(@n0_2 View _view,
      @p0_2 Object component) {
    return (PopAddressPickerBinding)bind(component, _view, R.layout.pop_address_picker_layout);
  }

  @p0_2
  public Boolean getPickerValue() {
    // Reads the field directly, so setPickerValue must store into mPickerValue for this getter to
    // return the new value.
    return mPickerValue;
  }

  public abstract void setPickerValue(@p0_2 Boolean pickerValue);
}
