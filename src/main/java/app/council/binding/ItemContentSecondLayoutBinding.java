/*
 * Declares the typed handle for item_content_second_layout: a CustomImageView avatar and three
 * TextView fields, all non-null and fixed at construction. It carries no bindable variable, so
 * callers fill the views through these fields. ItemContentSecondBindingImpl supplies the views.
 * The inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.item_content_second_layout, and the short forms use DataBindingUtil's default
 * component.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.CustomImageView;

public abstract class ItemContentSecondLayoutBinding extends ViewDataBinding {
  /**
   * Typed as CustomImageView so callers reach that widget's own methods without a cast.
   */
  @NonNull
  public final CustomImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * content, name and time are all TextView, so only their position keeps them apart, and the
   * subclass must pass them in this order.
   */
  public ItemContentSecondLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView avatar, TextView content, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  /**
   * Inflates with no parent and with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemContentSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<ItemContentSecondLayoutBinding>inflateInternal(inflater, R.layout.item_content_second_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContentSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave the caller, such as a list adapter, to attach the
    // returned root.
    return ViewDataBinding.<ItemContentSecondLayoutBinding>inflateInternal(inflater, R.layout.item_content_second_layout, null, false, component);
  }

  public static ItemContentSecondLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentSecondLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ItemContentSecondLayoutBinding)bind(component, view, R.layout.item_content_second_layout);
  }
}
