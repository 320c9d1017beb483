/*
 * Gives typed access to the views of the fragment_gen_permission_setting layout: a title view and
 * three groups (base info, deed, introduction), each with a LinearLayout, a select TextView and a
 * value AppCompatTextView. Every inflate method ends in ViewDataBinding.inflateInternal and every
 * bind method in the inherited bind, both with that layout id, so the data binding library builds
 * the concrete instance and passes the found views to this constructor. The short overloads only
 * add DataBindingUtil.getDefaultComponent() as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentGenPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseInfoLayout;

  @NonNull
  public final LinearLayout deedLayout;

  @NonNull
  public final LinearLayout introductionLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView baseInfoSelect;

  @NonNull
  public final TextView introductionSelect;

  @NonNull
  public final TextView deedSelect;

  @NonNull
  public final AppCompatTextView baseInfoValue;

  @NonNull
  public final AppCompatTextView deedValue;

  @NonNull
  public final AppCompatTextView introductionValue;

  /**
   * Arguments are positional; since AppCompatTextView is a TextView, a value view passed where a
   * select view is expected still compiles and ends up in the wrong field.
   */
  public FragmentGenPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseInfoLayout, LinearLayout deedLayout,
      LinearLayout introductionLayout, TitleView titleView, TextView baseInfoSelect, TextView introductionSelect,
      TextView deedSelect, AppCompatTextView baseInfoValue, AppCompatTextView deedValue,
      AppCompatTextView introductionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoLayout = baseInfoLayout;
    this.deedLayout = deedLayout;
    this.introductionLayout = introductionLayout;
    this.titleView = titleView;
    this.baseInfoSelect = baseInfoSelect;
    this.introductionSelect = introductionSelect;
    this.deedSelect = deedSelect;
    this.baseInfoValue = baseInfoValue;
    this.deedValue = deedValue;
    this.introductionValue = introductionValue;
  }

  @NonNull
  public static FragmentGenPermissionSettingBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout parameters until it is added to
    // one.
    return inflateViewDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenPermissionSettingBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent, which must then be non-null.
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenPermissionSettingBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null; it is handed to the created binding as its binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_permission_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGenPermissionSettingBinding inflateViewDefault(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_permission_setting, null, false, component);
  }

  public static FragmentGenPermissionSettingBinding bindView(@NonNull View root) {
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenPermissionSettingBinding bindViewWith(@NonNull View root,
      @Nullable Object component) {
    // root must be the root of fragment_gen_permission_setting for the library to return this
    // binding type and for the cast to hold.
    return (FragmentGenPermissionSettingBinding)bind(component, root, R.layout.fragment_gen_permission_setting);
  }
}
