/*
 * Abstract data-binding base for the item_content_second_layout row, exposing the avatar, avatar
 * background, content, name and time views as final fields. Each factory overload resolves to
 * ViewDataBinding.inflateInternal or the library bind call with that one layout id, and the
 * variants without a component fill in DataBindingUtil's default component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class ContentSecondBinding extends ViewDataBinding {

  @NonNull
  public final CustomImageView avatar;

  @NonNull
  public final PPImageView avatarBg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The five views arrive already located by a subclass and are stored as given, and the local
   * field count passes straight to the base class.
   */
  public ContentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView avatar, PPImageView avatarBg, TextView content, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ContentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, so root must be supplied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_second_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row is inflated detached and gets no parent-derived
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_second_layout, null, false, component);
  }

  public static ContentSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from item_content_second_layout.
    return (ContentSecondBinding)bind(component, view, R.layout.item_content_second_layout);
  }
}
