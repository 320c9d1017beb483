/*
 * Binding for adapter_zhixi_item that exposes a radio group with three radio buttons, a container
 * and four text views, plus one bindable ZhixiListModel.GenPermissionItem. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's
 * default component is supplied when none is passed. bind wraps a view already inflated from the
 * layout. setItem is abstract, so the concrete subclass decides how the item reaches the views,
 * and getItem just returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.ZhixiListModel;
import com.telsalix.app_bxy_main.R;

public abstract class ZhixiItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExtra;

  /**
   * Null until a value is stored, so getItem may return null.
   */
  @Bindable
  public ZhixiListModel.GenPermissionItem mItem;

  /**
   * Each argument goes to the field of the same name. Callers must pass the views in this order,
   * since several of them share a type and a swap would not fail to compile.
   */
  public ZhixiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioGroup radioGroup,
      LinearLayout container, TextView tvTitle, TextView tvSubtitle, TextView tvDesc,
      TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.radioGroup = radioGroup;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDesc = tvDesc;
    this.tvExtra = tvExtra;
  }

  public abstract void setItem(@Nullable ZhixiListModel.GenPermissionItem item);

  @Nullable
  public ZhixiListModel.GenPermissionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ZhixiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the caller attaches the returned root.
    return ZhixiItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhixiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ZhixiItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZhixiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_zhixi_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZhixiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_zhixi_item, null, false, component);
  }

  public static ZhixiItemBinding bind(@NonNull View view) {
    return ZhixiItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZhixiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_zhixi_item inflation, since the binding is looked up
    // by that layout id before the cast.
    return (ZhixiItemBinding)ViewDataBinding.bind(component, view, R.layout.adapter_zhixi_item);
  }
}
