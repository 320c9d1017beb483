/*
 * Binds the edit-my-info fragment layout to a GenOnePersionInfoModel. It exposes the included
 * name, phone and gender rows as nested bindings, alongside a privacy switch and a title bar. A
 * concrete subclass implements setInfo. Callers either inflate fragment_gen_edit_my_info through
 * the static inflate overloads or attach to an existing view with bind, and the overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class GenEditMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTextSelectBinding nameItem;

  @NonNull
  public final LayoutTextSelectBinding phoneItem;

  @NonNull
  public final EditItemBinding genderItem;

  @NonNull
  public final SwitchMaterial privacySwitch;

  @NonNull
  public final TitleView titleView;

  @Bindable
  public GenOnePersionInfoModel mInfo;

  /**
   * Each view argument is kept as-is in the matching final field. The subclass must pass them in
   * this order, because nameItem and phoneItem share a type and a swap would still compile.
   */
  public GenEditMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTextSelectBinding nameItem, LayoutTextSelectBinding phoneItem, EditItemBinding genderItem,
      SwitchMaterial privacySwitch, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.genderItem = genderItem;
    this.privacySwitch = privacySwitch;
    this.titleView = titleView;
  }

  /**
   * Abstract, so the concrete subclass decides how the info is stored in mInfo and reflected in
   * the views.
   */
  public abstract void setInfo(@Nullable GenOnePersionInfoModel info);

  @Nullable
  public GenOnePersionInfoModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static GenEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Core inflate path: loads fragment_gen_edit_my_info with the given component, attaching to
    // root only if attachToRoot is true.
    return ViewDataBinding.<GenEditMyInfoBinding>inflateInternal(inflater, R.layout.fragment_gen_edit_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static GenEditMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachment is fixed to false.
    return ViewDataBinding.<GenEditMyInfoBinding>inflateInternal(inflater, R.layout.fragment_gen_edit_my_info, null, false, component);
  }

  public static GenEditMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenEditMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_gen_edit_my_info for the cast to this type to hold.
    return (GenEditMyInfoBinding)bind(component, view, R.layout.fragment_gen_edit_my_info);
  }
}
