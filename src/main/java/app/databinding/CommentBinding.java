/*
 * Holds the views and two bindable variables of the layout_comment layout and offers static ways
 * to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the shorter forms fill in DataBindingUtil's default component when none is given.
 * bind wraps a view that was already inflated from the same layout. The setters for both variables
 * are abstract, so a concrete subclass decides how a new value reaches the views, while the
 * getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_main.R;

/**
 * Binding for layout_comment. inputInclude is the binding of an included layout, so its views are
 * reached through inputInclude rather than through fields here.
 */
public abstract class CommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDmBinding inputInclude;

  @NonNull
  public final LinearLayout commentButton;

  /**
   * Comment data for the layout; it stays null until a value is stored, so getContent can return
   * null.
   */
  @Bindable
  public DynamicModel.ContentItem mContent;

  @Bindable
  public LifecycleOwner mOwner;

  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDmBinding inputInclude, LinearLayout commentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputInclude = inputInclude;
    this.commentButton = commentButton;
  }

  /**
   * Abstract, so the concrete subclass decides how the item is stored and applied; the signature
   * accepts null.
   */
  public abstract void setContent(@Nullable DynamicModel.ContentItem content);

  @Nullable
  public DynamicModel.ContentItem getContent() {
    return mContent;
  }

  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attach set to false, so the
    // returned root has no parent yet.
    return CommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return CommentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment, null, false, component);
  }

  public static CommentBinding bind(@NonNull View view) {
    return CommentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_comment inflation, since the binding is looked up by
    // that layout id before the cast.
    return (CommentBinding)ViewDataBinding.bind(component, view, R.layout.layout_comment);
  }
}
