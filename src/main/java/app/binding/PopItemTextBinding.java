/*
 * Abstract binding for the popup text item layout, holding one text view and a bindable title
 * string. setTitle is supplied by a subclass and stores into mTitle, which getTitle returns
 * unchanged. The bind and inflate overloads pass this layout id to the ViewDataBinding helpers,
 * using the default component unless one is given, and cast the result back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class PopItemTextBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * Null until setTitle runs.
   */
  @Bindable
  public String mTitle;

  public PopItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    // _localFieldCount tells the base class how many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setTitle(@androidx.annotation.Nullable String Title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return mTitle;
  }

  public static PopItemTextBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static PopItemTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Casts the binding that the helper returns for this layout back to this type.
    return (PopItemTextBinding)bind(bindingComponent, view, R.layout.pop_item_text_layout);
  }

  @androidx.annotation.NonNull
  public static PopItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PopItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PopItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (PopItemTextBinding)inflateInternal(inflater, R.layout.pop_item_text_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PopItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent and no attach, the root is returned detached.
    return (PopItemTextBinding)inflateInternal(inflater, R.layout.pop_item_text_layout, null, false, bindingComponent);
  }
}
