/*
 * Holds the two views of item_message_tab_layout2, a divider View and the messageText TextView,
 * with no bindable variables, so it only gives typed access to those views. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one
 * layout id. Each falls back to DataBindingUtil.getDefaultComponent() when no component is given,
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class MessageTabItemBinding extends ViewDataBinding {

  /**
   * 缓存view
   */
  @NonNull
  public final View divider;

  /**
   * 缓存view
   */
  @NonNull
  public final TextView messageText;

  /**
   * The views arrive already looked up from the layout and are only stored here.
   */
  public MessageTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.messageText = messageText;
  }

  @NonNull
  public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_tab_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_tab_layout2, null, false, component);
  }

  public static MessageTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_message_tab_layout2.
    return (MessageTabItemBinding) ViewDataBinding.bind(component, view, R.layout.item_message_tab_layout2);
  }
}
