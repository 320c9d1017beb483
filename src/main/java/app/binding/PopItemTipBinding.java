/*
 * Data-binding type for pop_item_tip_layout that exposes the layout's background image and body
 * container as fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. The non-deprecated overloads
 * supply DataBindingUtil's default component. The class is abstract, so the object returned is the
 * binding the data-binding library creates for this layout, cast back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class PopItemTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final LinearLayout bodyLayout;

  public PopItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImageView, LinearLayout bodyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.bodyLayout = bodyLayout;
  }

  @NonNull
  public static PopItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal applies root and attachToRoot with the usual LayoutInflater meaning before
    // creating the binding.
    return inflateInternal(inflater, R.layout.pop_item_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.pop_item_tip_layout, null, false, component);
  }

  public static PopItemTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopItemTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id, and the cast assumes the binding for that id is
    // of this type.
    return (PopItemTipBinding)bind(component, view, R.layout.pop_item_tip_layout);
  }
}
