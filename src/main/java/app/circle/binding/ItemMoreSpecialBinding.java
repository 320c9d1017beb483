/*
 * Abstract binding for item_more_special_layout that exposes the row's avatar image, its
 * LinearLayout wrapper, and the title and content text views as final fields. The layout declares
 * no variables, so the class has no setter or getter, only direct view references. The inflate
 * overloads end in inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from it.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;

public abstract class ItemMoreSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarLinear;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The concrete subclass passes 0 for _localFieldCount because nothing is observed, and it
   * supplies views already found in the inflated tree.
   */
  public ItemMoreSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout avatarLinear, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarLinear = avatarLinear;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemMoreSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. Otherwise root, which may be null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMoreSpecialBinding)ViewDataBinding.<ItemMoreSpecialBinding>inflateInternal(inflater, R.layout.item_more_special_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMoreSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMoreSpecialBinding)ViewDataBinding.<ItemMoreSpecialBinding>inflateInternal(inflater, R.layout.item_more_special_layout, null, false, bindingComponent);
  }

  public static ItemMoreSpecialBinding bind(@NonNull View view) {
    // The view must be the root of an item_more_special_layout tree, because the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMoreSpecialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_more_special_layout);
  }
}
