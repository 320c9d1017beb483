/*
 * Declares the binding for pop_common_permission_layout: four content text views and a title text
 * view, plus two bindable strings, content and title. The setters are abstract, so storing a value
 * and refreshing the views belong to a subclass; the getters only return the protected fields.
 * Static inflate and bind factories use the default component, or a given one, together with this
 * layout's id.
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

public abstract class PermissionPopupBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstContentText;

  @androidx.annotation.NonNull
  public final TextView secondContentText;

  @androidx.annotation.NonNull
  public final TextView thirdContentText;

  @androidx.annotation.NonNull
  public final TextView fourthContentText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @Bindable
  protected String content;

  @Bindable
  protected String title;

  public PermissionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, TextView contentTextView2, TextView contentTextView3,
      TextView contentTextView4, TextView titleTextView) {
    // The constructor parameters are assigned in order: the four content views, then the title
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContentText = contentTextView;
    this.secondContentText = contentTextView2;
    this.thirdContentText = contentTextView3;
    this.fourthContentText = contentTextView4;
    this.titleText = titleTextView;
  }

  /**
   * Implementations receive the new content, which may be null.
   */
  public abstract void setContent(@androidx.annotation.Nullable String content);

  @androidx.annotation.Nullable
  public String getContent() {
    // Returns the stored field, which stays null until a subclass sets it.
    return content;
  }

  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static PermissionPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PermissionPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, R.layout.pop_common_permission_layout, null, false, component);
  }

  @androidx.annotation.NonNull
  public static PermissionPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PermissionPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates with the caller's parent and attach choice.
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, R.layout.pop_common_permission_layout, root, attachToRoot, component);
  }

  public static PermissionPopupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionPopupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts the result.
    return (PermissionPopupBinding)bind(component, view, R.layout.pop_common_permission_layout);
  }
}
