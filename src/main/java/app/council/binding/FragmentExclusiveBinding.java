/*
 * Describes the binding for the fragment_exclusive_kf layout. It exposes six of the layout's views
 * (a ConstraintLayout, avatar, sex icon, title view, button and phone text) and one bindable
 * ExclusiveModelResult. The inflate and bind factories reach the layout by resource id through the
 * data binding runtime. Overloads without a component argument forward DataBindingUtil's default
 * component. Storing a new model and refreshing the views is left to the abstract setModel.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.model.ExclusiveModelResult;
import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class FragmentExclusiveBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView avatar;

  /**
   * This root is the ConstraintLayout passed in by the subclass, not the outer view that getRoot
   * returns; in the static inflate methods, root instead means the parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView phone;

  /**
   * Last model handed to the binding, read back by getModel; null until set.
   */
  @Bindable
  public ExclusiveModelResult mModel;

  public FragmentExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, PPImageView avatar, ImageView sex, TitleView titleView,
      MaterialButton button, TextView phone) {
    // Parameters arrive as root, avatar, sex, titleView, button, phone, which is not the field
    // declaration order, so a subclass must pass views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.sex = sex;
    this.titleView = titleView;
    this.button = button;
    this.phone = phone;
  }

  public abstract void setModel(@Nullable ExclusiveModelResult model);

  @Nullable
  public ExclusiveModelResult getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exclusive_kf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exclusive_kf, null, false, component);
  }

  public static FragmentExclusiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExclusiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_exclusive_kf layout inflated with data binding.
    return (FragmentExclusiveBinding)bind(component, view, R.layout.fragment_exclusive_kf);
  }
}
