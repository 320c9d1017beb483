/*
 * Declares the typed binding for the adapter_choose_sx_root layout. It holds the title TextView
 * and a bindable SxRootModel.SXRootItem, and leaves setSxRootItem and the view updates to a
 * concrete subclass. Every static factory ends in ViewDataBinding.inflateInternal or the inherited
 * bind with this layout's id. DataBindingUtil's default component is used unless a component is
 * passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.SxRootModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterChooseSxRootBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * getSxRootItem returns whatever is stored here, so the value stays null until something assigns
   * it.
   */
  @Bindable
  public SxRootModel.SXRootItem mSxRootItem;

  public AdapterChooseSxRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view comes already found by the caller; the constructor only keeps the reference.
    this.titleText = titleText;
  }

  @Nullable
  public SxRootModel.SXRootItem getSxRootItem() {
    return mSxRootItem;
  }

  public abstract void setSxRootItem(@Nullable SxRootModel.SXRootItem sxRootItem);

  @NonNull
  public static AdapterChooseSxRootBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passes the default component so that binding adapters registered on it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChooseSxRootBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static AdapterChooseSxRootBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseSxRootBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<AdapterChooseSxRootBinding>inflateInternal(inflater, R.layout.adapter_choose_sx_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterChooseSxRootBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so layout_* params on the layout's root are not resolved against
    // any container.
    return ViewDataBinding.<AdapterChooseSxRootBinding>inflateInternal(inflater, R.layout.adapter_choose_sx_root, null, false, component);
  }

  @Deprecated
  public static AdapterChooseSxRootBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from adapter_choose_sx_root, the layout id passed
    // along.
    return (AdapterChooseSxRootBinding)bind(component, view, R.layout.adapter_choose_sx_root);
  }
}
