package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

/**
 * Abstract holder for pop_common_permission_layout, with four content text views and a title.
 * Subclasses implement the two setters.
 */
public abstract class PermissionPopupBinding extends ViewDataBinding {

  @e.n0_2
  public final TextView firstContentText;

  @e.n0_2
  public final TextView secondContentText;

  @e.n0_2
  public final TextView thirdContentText;

  @e.n0_2
  public final TextView fourthContentText;

  @e.n0_2
  public final TextView titleText;

  /**
   * The getters return whatever the subclass setters last stored in these fields.
   */
  @Bindable
  public String content;

  @Bindable
  public String title;

  /**
   * contentTextView through contentTextView4 map in order to first through fourth, and
   * titleTextView maps to titleText.
   */
  public PermissionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, TextView contentTextView2, TextView contentTextView3,
      TextView contentTextView4, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContentText = contentTextView;
    this.secondContentText = contentTextView2;
    this.thirdContentText = contentTextView3;
    this.fourthContentText = contentTextView4;
    this.titleText = titleTextView;
  }

  public abstract void setContent(@e.p0_2 String content);

  @e.p0_2
  public String getContent() {
    return content;
  }

  public abstract void setTitle(@e.p0_2 String title);

  @e.p0_2
  public String getTitle() {
    return title;
  }

  /**
   * Uses the default DataBindingComponent. The view is inflated with no parent and is never
   * attached.
   */
  @e.n0_2
  public static PermissionPopupBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  @Deprecated
  public static PermissionPopupBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, R.layout.pop_common_permission_layout, null, false, component);
  }

  @e.n0_2
  public static PermissionPopupBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  @Deprecated
  public static PermissionPopupBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, R.layout.pop_common_permission_layout, root, attachToRoot, component);
  }

  public static PermissionPopupBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionPopupBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // The cast assumes the view is the root of a pop_common_permission_layout.
    return (PermissionPopupBinding)bind(component, view, R.layout.pop_common_permission_layout);
  }
}
