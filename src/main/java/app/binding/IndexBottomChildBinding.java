/*
 * Declares the data-binding base for the item_index_bottom_children_layout layout. It keeps a row
 * container, an icon, a card holding an unread counter, and title and counter text views. It also
 * has one bindable String, name, whose setter a concrete subclass must implement. Instances come
 * from the inflateFrom overloads, which inflate the layout, or from fromView, which binds an
 * existing view. Every overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class IndexBottomChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLinear;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView messageUnReadCardView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unReadNumberTextView;

  /**
   * Only setName in a subclass assigns this. Until then getName returns null.
   */
  @Bindable
  protected String name;

  /**
   * The five views must arrive in this positional order, because each is assigned to the field of
   * the matching name.
   */
  public IndexBottomChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLinear, ImageView imageView, CardView messageUnReadCardView,
      TextView titleTextView, TextView unReadNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLinear = bodyLinear;
    this.imageView = imageView;
    this.messageUnReadCardView = messageUnReadCardView;
    this.titleTextView = titleTextView;
    this.unReadNumberTextView = unReadNumberTextView;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  @NonNull
  public static IndexBottomChildBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexBottomChildBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateFrom(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexBottomChildBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, inflateInternal adds the inflated view to root. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_bottom_children_layout, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IndexBottomChildBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_bottom_children_layout, null, false, component);
  }

  public static IndexBottomChildBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexBottomChildBinding fromView(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if bind yields a binding of another class for this view.
    return (IndexBottomChildBinding)bind(component, view, R.layout.item_index_bottom_children_layout);
  }
}
