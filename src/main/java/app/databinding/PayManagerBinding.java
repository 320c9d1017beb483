/*
 * Exposes the fragment_pay_manager layout as three bindings of one included setting-row layout
 * plus a title view, with no bindable variables of its own. Static inflate and bind methods pass
 * that layout id to ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PayManagerBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingNextBinding itemFirst;

  @NonNull
  public final ItemSettingNextBinding itemSecond;

  @NonNull
  public final ItemSettingNextBinding itemThird;

  @NonNull
  public final TitleView titleView;

  public PayManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingNextBinding itemFirst, ItemSettingNextBinding itemSecond,
      ItemSettingNextBinding itemThird, TitleView titleView) {
    // _localFieldCount sizes the base class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.titleView = titleView;
  }

  @NonNull
  public static PayManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_manager, null, false, component);
  }

  public static PayManagerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_pay_manager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (PayManagerBinding)bind(component, view, R.layout.fragment_pay_manager);
  }
}
