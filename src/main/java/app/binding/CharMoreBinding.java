/*
 * Declares the data-binding base for the im_char_more_layout layout. It holds final references to
 * two image views and two text views, plus one bindable Boolean, showClear, whose setter a
 * concrete subclass supplies. Callers get an instance by inflating the layout through inflateFrom
 * or by attaching to an inflated view through fromView. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class CharMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blackImageView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView reportText;

  /**
   * Only the subclass's setShowClear writes this field, and getShowClear returns it unchanged, so
   * it reads null until a value is set.
   */
  @Bindable
  protected Boolean showClear;

  /**
   * Callers pass the four views by position, and they are stored in exactly this order.
   */
  public CharMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blackImageView, TextView clearText, ImageView closeImageView,
      TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackImageView = blackImageView;
    this.clearText = clearText;
    this.closeImageView = closeImageView;
    this.reportText = reportText;
  }

  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return showClear;
  }

  @NonNull
  public static CharMoreBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CharMoreBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateFrom(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CharMoreBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_char_more_layout, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CharMoreBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_char_more_layout, null, false, component);
  }

  public static CharMoreBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharMoreBinding fromView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding that bind produces for this view is not a
    // CharMoreBinding.
    return (CharMoreBinding)bind(component, view, R.layout.im_char_more_layout);
  }
}
