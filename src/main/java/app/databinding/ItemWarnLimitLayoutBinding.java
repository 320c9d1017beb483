/*
 * Binds the item_warn_limit_layout layout, which exposes a single title text view and two bindable
 * variables: a nullable limitReached flag and a user model. A subclass implements both setters,
 * and the getters return the fields as they are stored. The bind and inflate overloads resolve the
 * binding from a view tree through the library for the item_warn_limit_layout id. When no
 * component is given, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.telsalix.app_bxy_main.R;

public abstract class ItemWarnLimitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * A boxed Boolean with three states: true, false, and null before any setter runs. A subclass
   * must check for null before unboxing it.
   */
  @Bindable
  public Boolean mLimitReached;

  /**
   * Null until a setter or direct assignment fills it, and the getter returns that null as it is.
   */
  @Bindable
  public EvrotraUserModel mUserModel;

  public ItemWarnLimitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    // The library passes the mapped title view here after inflating or binding the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setLimitReached(@Nullable Boolean limitReached);

  @Nullable
  public Boolean getLimitReached() {
    return mLimitReached;
  }

  public abstract void setUserModel(@Nullable EvrotraUserModel userModel);

  @Nullable
  public EvrotraUserModel getUserModel() {
    return mUserModel;
  }

  public static ItemWarnLimitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarnLimitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWarnLimitLayoutBinding)bind(component, view, R.layout.item_warn_limit_layout);
  }

  @NonNull
  public static ItemWarnLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWarnLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarnLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWarnLimitLayoutBinding)inflateInternal(inflater, R.layout.item_warn_limit_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWarnLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWarnLimitLayoutBinding)inflateInternal(inflater, R.layout.item_warn_limit_layout, null, false, component);
  }
}
