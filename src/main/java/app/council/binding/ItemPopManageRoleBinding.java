/*
 * Describes the binding for item_pop_manage_role_layout, exposing a container LinearLayout, title
 * and subtitle texts and an icon, plus one bindable AddMemberLimitModel. The inflate and bind
 * factories reach that layout by resource id through the data binding runtime. Overloads without a
 * component argument forward DataBindingUtil's default component. The abstract setModel is where a
 * subclass stores the model and schedules the views to refresh, while getModel returns the stored
 * field.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.model.AddMemberLimitModel;

public abstract class ItemPopManageRoleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Last model given to the binding; null until set.
   */
  @Bindable
  public AddMemberLimitModel mModel;

  public ItemPopManageRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, TextView subtitle, ImageView icon) {
    // Parameters come as container, title, subtitle, icon, which differs from the field
    // declaration order, so a subclass must follow this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitle = subtitle;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setModel(@Nullable AddMemberLimitModel model);

  @Nullable
  public AddMemberLimitModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPopManageRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopManageRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_manage_role_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopManageRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopManageRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached when no parent is given, so no parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_manage_role_layout, null, false, component);
  }

  public static ItemPopManageRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopManageRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_pop_manage_role_layout inflated with data binding.
    return (ItemPopManageRoleBinding)bind(component, view, R.layout.item_pop_manage_role_layout);
  }
}
