/*
 * Declares the data-binding base for the pop_warn_add_layout layout, a form with a title editor
 * and counter, a cover area with add and delete controls, an image view, and cancel and confirm
 * texts. It stores sixteen final view references and one bindable String, path, whose setter a
 * concrete subclass implements. The inflateFrom overloads inflate the layout and fromView binds an
 * existing one. The overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class PopWarnAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBgView;

  @NonNull
  public final TextView addCoverTextView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout coverConstraint;

  @NonNull
  public final TextView covetTipTextView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView imageBgView;

  @NonNull
  public final ImageView imageBg2View;

  /**
   * A PPImageView, which the concrete binding fills from path through its static bindImage helper.
   */
  @NonNull
  public final PPImageView imageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView sureTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView titleNumberTextView;

  /**
   * Written by the subclass's setPath and read back unchanged by getPath, so it is null until set.
   */
  @Bindable
  protected String path;

  /**
   * Several parameters are named differently from their fields, for example addBg, body, covetTip,
   * imageBg, imageBg2 and title. Each is assigned by position, so subclasses must pass the views
   * in exactly this order.
   */
  public PopWarnAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBg, TextView addCoverTextView, RelativeLayout body, TextView cancelTextView,
      ImageView closeImageView, ConstraintLayout coverConstraint, TextView covetTip,
      ImageView deleteImageView, ImageView imageBg, ImageView imageBg2, PPImageView imageView,
      LinearLayout llContent, TextView sureTextView, TextView title, EditText titleEditText,
      TextView titleNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBgView = addBg;
    this.addCoverTextView = addCoverTextView;
    this.bodyLayout = body;
    this.cancelTextView = cancelTextView;
    this.closeImageView = closeImageView;
    this.coverConstraint = coverConstraint;
    this.covetTipTextView = covetTip;
    this.deleteImageView = deleteImageView;
    this.imageBgView = imageBg;
    this.imageBg2View = imageBg2;
    this.imageView = imageView;
    this.llContent = llContent;
    this.sureTextView = sureTextView;
    this.titleTextView = title;
    this.titleEditText = titleEditText;
    this.titleNumberTextView = titleNumberTextView;
  }

  /**
   * A concrete subclass records the value and schedules a rebind that updates the views depending
   * on it.
   */
  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return path;
  }

  @NonNull
  public static PopWarnAddBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWarnAddBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateFrom(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWarnAddBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The id passed here selects which layout is inflated. With attachToParent true the new view
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_warn_add_layout, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopWarnAddBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, leaving placement of the root view to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_warn_add_layout, null, false, component);
  }

  public static PopWarnAddBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWarnAddBinding fromView(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding bind returns for this view is of another class.
    return (PopWarnAddBinding)bind(component, view, R.layout.pop_warn_add_layout);
  }
}
