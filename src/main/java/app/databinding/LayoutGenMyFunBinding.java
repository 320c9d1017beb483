/*
 * Holds the item layout and a PAGView from R.layout.layout_gen_my_fun, plus two nullable bindable
 * values, a text and a color. The getters read the protected fields, and the setters are abstract,
 * so a concrete subclass decides how the values reach the views. The static factories inflate or
 * bind the layout through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

import org.libpag.PAGView;

public abstract class LayoutGenMyFunBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final PAGView pagAnimation;

  /**
   * Protected, so it is written by subclasses or code in this package; getText returns it as
   * stored.
   */
  @Bindable
  protected String text;

  /**
   * A boxed Integer, so null stands for no color, and getColor returns that null rather than 0.
   */
  @Bindable
  protected Integer color;

  /**
   * The two views are stored once as final fields; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public LayoutGenMyFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, PAGView pagAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.pagAnimation = pagAnimation;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Accepts null, matching the nullable color field.
   */
  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return color;
  }

  @NonNull
  public static LayoutGenMyFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGenMyFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenMyFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds because layout_gen_my_fun maps to a subclass of this type.
    return (LayoutGenMyFunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gen_my_fun, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutGenMyFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutGenMyFunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gen_my_fun, null, false, _bindingComponent);
  }

  public static LayoutGenMyFunBinding bind(@NonNull View contentView) {
    // Wraps a view already inflated from layout_gen_my_fun.
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenMyFunBinding bind(@NonNull View contentView,
      @Nullable Object _bindingComponent) {
    return (LayoutGenMyFunBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.layout_gen_my_fun);
  }
}
