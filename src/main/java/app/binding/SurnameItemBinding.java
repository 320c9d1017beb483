/*
 * Binds the item_surename_layout layout, which exposes one TextView, nameTextView, and one
 * bindable String, mName. Factories inflate the layout or bind an existing view, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The name is set through an
 * abstract setter that a concrete subclass supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SurnameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  /**
   * Null until setName runs; getName returns the value as stored.
   */
  @Bindable
  public String mName;

  public SurnameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
  }

  /**
   * Abstract so the subclass decides how the name reaches nameTextView; null is accepted.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static SurnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root during inflation; false leaves it detached, with
    // root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SurnameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_surename_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SurnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters yet.
    return (SurnameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_surename_layout, null, false, component);
  }

  public static SurnameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurnameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic result of the inherited bind to this type.
    return (SurnameItemBinding)bind(component, view, R.layout.item_surename_layout);
  }
}
