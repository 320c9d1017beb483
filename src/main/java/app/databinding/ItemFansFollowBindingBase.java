/*
 * Abstract binding base for the adapter_fans layout. It holds the follow button, avatar and name
 * views along with two bindable variables: the list item and a LifecycleOwner. Static bind and
 * inflate factories pass R.layout.adapter_fans to ViewDataBinding and cast the result to this
 * type. The overloads without a component argument fill it in with DataBindingUtil's default
 * component. Subclasses fill the view fields through the constructor and implement both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.FansAndFollowListModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemFansFollowBindingBase extends ViewDataBinding {
  /**
   * Bindable item. It is exposed through getItem, and its setter is left to subclasses.
   */
  @Bindable
  public FansAndFollowListModel.Item mItem;

  /**
   * Bindable owner, exposed through getOwner and set by the subclass's setOwner.
   */
  @Bindable
  public LifecycleOwner mLifecycleOwner;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * The view arguments come from the subclass after it maps the layout, and _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public ItemFansFollowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton followButton, PPImageView avatar, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  public static ItemFansFollowBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansFollowBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view to adapter_fans. The cast assumes the binding created for
    // that layout is a subclass of this type.
    return (ItemFansFollowBindingBase)ViewDataBinding.bind(component, view, R.layout.adapter_fans);
  }

  @NonNull
  public static ItemFansFollowBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansFollowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansFollowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_fans and returns its binding. root and attachToRoot are used the same way
    // as in LayoutInflater.inflate.
    return (ItemFansFollowBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_fans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFansFollowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ItemFansFollowBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_fans, null, false, component);
  }

  @Nullable
  public LifecycleOwner getOwner() {
    return mLifecycleOwner;
  }

  @Nullable
  public FansAndFollowListModel.Item getItem() {
    return mItem;
  }

  public abstract void setOwner(@Nullable LifecycleOwner lifecycleOwner);

  public abstract void setItem(@Nullable FansAndFollowListModel.Item item);
}
