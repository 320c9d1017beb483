/*
 * Abstract data binding base for pop_item_see_history_layout, exposing one PPImageView, avatarBg,
 * and a bindable EvrotraUserModel variable, user. The static entry points either inflate the
 * layout or bind an existing view through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. getUser reads the stored model, while setUser is abstract, so a
 * concrete subclass decides how the model reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopItemSeeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView avatarBg;

  @Bindable
  public EvrotraUserModel mUser;

  public PopItemSeeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView avatarBg) {
    // The base class receives the observable field count before avatarBg is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
  }

  @NonNull
  public static PopItemSeeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopItemSeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopItemSeeHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and returns the binding for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_see_history_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopItemSeeHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_see_history_layout, root, attachToRoot, component);
  }

  public static PopItemSeeHistoryBinding fromView(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopItemSeeHistoryBinding bindWithComponent(@NonNull View _view,
      @Nullable Object component) {
    // bind returns a general ViewDataBinding, so the result is cast to this type.
    return (PopItemSeeHistoryBinding)bind(component, _view, R.layout.pop_item_see_history_layout);
  }

  @Nullable
  public EvrotraUserModel getUser() {
    // Returns mUser as stored, which is null until something writes it.
    return mUser;
  }

  /**
   * Implementations must write mUser, since getUser returns that field directly.
   */
  public abstract void setUser(@Nullable EvrotraUserModel user);
}
