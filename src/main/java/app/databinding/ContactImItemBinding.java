/*
 * Declares the abstract data binding for the adapter_contact_im layout: four view fields and one
 * bindable IMUserModel.Item, whose setter a concrete subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding with that layout id, and the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.IMUserModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class ContactImItemBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @Bindable
  public IMUserModel.Item mItem;

  public ContactImItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView ivAvatar, LinearLayout llContent, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  /**
   * The concrete subclass stores the item and schedules a rebind of the row's views.
   */
  public abstract void setItem(@Nullable IMUserModel.Item item);

  @Nullable
  public IMUserModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ContactImItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactImItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_contact_im into root when attachToRoot is true and
    // returns its binding, typed as this class.
    return ViewDataBinding.<ContactImItemBinding>inflateInternal(inflater, R.layout.adapter_contact_im, root, attachToRoot, component);
  }

  @NonNull
  public static ContactImItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a binding whose root view is detached.
    return ViewDataBinding.<ContactImItemBinding>inflateInternal(inflater, R.layout.adapter_contact_im, null, false, component);
  }

  public static ContactImItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactImItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from adapter_contact_im, cast to this class.
    return (ContactImItemBinding)bind(component, view, R.layout.adapter_contact_im);
  }
}
