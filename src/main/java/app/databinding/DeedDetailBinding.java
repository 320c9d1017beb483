/*
 * Binds the deed-detail fragment layout to a DeedModel.Item: a concrete subclass supplies setItem,
 * and the static inflate and bind helpers create or attach a binding for
 * R.layout.fragment_deed_detail. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.telsalix.app_bxy_common.model.DeedModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class DeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @Bindable
  public DeedModel.Item mItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. title must be the view
   * taken from the inflated layout.
   */
  public DeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass, so getItem only reflects what that implementation writes
   * to mItem.
   */
  public abstract void setItem(@Nullable DeedModel.Item item);

  @Nullable
  public DeedModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static DeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_deed_detail into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DeedDetailBinding>inflateInternal(inflater, R.layout.fragment_deed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<DeedDetailBinding>inflateInternal(inflater, R.layout.fragment_deed_detail, null, false, component);
  }

  public static DeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated fragment_deed_detail layout for the cast to
    // this type to hold.
    return (DeedDetailBinding)bind(component, view, R.layout.fragment_deed_detail);
  }
}
