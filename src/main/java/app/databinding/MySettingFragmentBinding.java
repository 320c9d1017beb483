/*
 * Binds R.layout.fragment_my_setting: a logout button, a container LinearLayout, a SwitchMaterial,
 * a TitleView and thirteen included rows. Each row is exposed as its own ItemSettingNextBinding
 * rather than as a view. There is no bindable variable, so the class only hands out these
 * references. The static bindView and inflateView overloads all resolve to ViewDataBinding.bind or
 * inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class MySettingFragmentBinding extends ViewDataBinding {
  /**
   * Typed AppCompatButton; it is the only button among these fields.
   */
  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final LinearLayout container;

  /**
   * settingItem1 to settingItem13 are nested bindings, so reach each row's views through that
   * binding's own fields.
   */
  @NonNull
  public final ItemSettingNextBinding settingItem1;

  @NonNull
  public final ItemSettingNextBinding settingItem2;

  @NonNull
  public final ItemSettingNextBinding settingItem3;

  @NonNull
  public final ItemSettingNextBinding settingItem4;

  @NonNull
  public final ItemSettingNextBinding settingItem5;

  /**
   * This is the only SwitchMaterial here, and its checked state is not tied to any bindable value
   * in this class.
   */
  @NonNull
  public final SwitchMaterial switchButton;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ItemSettingNextBinding settingItem6;

  @NonNull
  public final ItemSettingNextBinding settingItem7;

  @NonNull
  public final ItemSettingNextBinding settingItem8;

  @NonNull
  public final ItemSettingNextBinding settingItem9;

  @NonNull
  public final ItemSettingNextBinding settingItem10;

  @NonNull
  public final ItemSettingNextBinding settingItem11;

  @NonNull
  public final ItemSettingNextBinding settingItem12;

  @NonNull
  public final ItemSettingNextBinding settingItem13;

  /**
   * Arguments are positional: settingItem1 to settingItem5 come before switchButton and titleView,
   * then settingItem6 to settingItem13 follow. All thirteen rows share one type, so a swap
   * compiles and silently binds the wrong row.
   */
  public MySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton logoutButton, LinearLayout container, ItemSettingNextBinding settingItem1,
      ItemSettingNextBinding settingItem2, ItemSettingNextBinding settingItem3,
      ItemSettingNextBinding settingItem4, ItemSettingNextBinding settingItem5,
      SwitchMaterial switchButton, TitleView titleView, ItemSettingNextBinding settingItem6,
      ItemSettingNextBinding settingItem7, ItemSettingNextBinding settingItem8,
      ItemSettingNextBinding settingItem9, ItemSettingNextBinding settingItem10,
      ItemSettingNextBinding settingItem11, ItemSettingNextBinding settingItem12,
      ItemSettingNextBinding settingItem13) {
    // Runs before the field assignments, as Java requires, and ViewDataBinding keeps the root view
    // and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.container = container;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.switchButton = switchButton;
    this.titleView = titleView;
    this.settingItem6 = settingItem6;
    this.settingItem7 = settingItem7;
    this.settingItem8 = settingItem8;
    this.settingItem9 = settingItem9;
    this.settingItem10 = settingItem10;
    this.settingItem11 = settingItem11;
    this.settingItem12 = settingItem12;
    this.settingItem13 = settingItem13;
  }

  public static MySettingFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySettingFragmentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_my_setting.
    return (MySettingFragmentBinding)bind(component, view, R.layout.fragment_my_setting);
  }

  @NonNull
  public static MySettingFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null parent and does not attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MySettingFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySettingFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next one differ only in the parent and the attach flag; both fix the
    // fragment_my_setting id.
    return (MySettingFragmentBinding)inflateInternal(inflater, R.layout.fragment_my_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MySettingFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MySettingFragmentBinding)inflateInternal(inflater, R.layout.fragment_my_setting, null, false, component);
  }
}
