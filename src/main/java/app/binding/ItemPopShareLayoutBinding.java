/*
 * Abstract data binding base for item_pop_share_layout, exposing a card, an image, a name text and
 * the root LinearLayout. The static inflate and fromView entry points all go through
 * ViewDataBinding: they either inflate the layout or bind an existing view. When no component is
 * given they use DataBindingUtil's default component. The concrete subclass supplies the rebind
 * logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemPopShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout rootLinear;

  public ItemPopShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView nameTextView, LinearLayout rootLinear) {
    // _localFieldCount tells the base class how many observable fields to track. CardItemBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.rootLinear = rootLinear;
  }

  @NonNull
  public static ItemPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopShareLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_share_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPopShareLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot true and a
    // non-null root, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_share_layout, root, attachToRoot, component);
  }

  public static ItemPopShareLayoutBinding fromView(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopShareLayoutBinding fromViewWithComponent(@NonNull View _view,
      @Nullable Object component) {
    // bind returns a general ViewDataBinding for this layout id, so the result is cast down to
    // this type.
    return (ItemPopShareLayoutBinding)bind(component, _view, R.layout.item_pop_share_layout);
  }
}
