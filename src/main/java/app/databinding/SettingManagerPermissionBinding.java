/*
 * Holds the views of the fragment_setting_manager_permission layout: a submit button, a
 * RecyclerView list and a title view, with no bindable variables. The list's rows come from
 * whatever adapter a caller sets on permissionList. Static inflate and bind methods pass the
 * layout id to ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class SettingManagerPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Only the RecyclerView itself is referenced here; its adapter and layout manager have to be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView permissionList;

  @NonNull
  public final TitleView titleView;

  public SettingManagerPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, RecyclerView permissionList,
      TitleView titleView) {
    // _localFieldCount sizes the base class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.permissionList = permissionList;
    this.titleView = titleView;
  }

  @NonNull
  public static SettingManagerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingManagerPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingManagerPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_manager_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingManagerPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_manager_permission, null, false, component);
  }

  public static SettingManagerPermissionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_setting_manager_permission layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingManagerPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (SettingManagerPermissionBinding)bind(component, view, R.layout.fragment_setting_manager_permission);
  }
}
