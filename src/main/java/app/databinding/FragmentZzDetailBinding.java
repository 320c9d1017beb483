/*
 * Holds five views of R.layout.fragment_zz_detail and four nullable bindable values: title,
 * visible, label and createTime. Each value has a public getter that reads the protected field and
 * an abstract setter that a concrete subclass implements, so outside callers change values only
 * through the setters. The static inflate and bind overloads resolve to ViewDataBinding with the
 * fragment_zz_detail layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentZzDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Protected, so only subclasses and classes in this package can write it directly; getTitle
   * returns it as stored.
   */
  @Bindable
  protected String title;

  /**
   * A boxed Boolean that may be null; getVisible returns the null unchanged rather than false.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected String label;

  /**
   * Held as a String, so any formatting of the time happens before setCreateTime is called.
   */
  @Bindable
  protected String createTime;

  /**
   * The views are stored as final fields in this parameter order; _localFieldCount goes on to
   * ViewDataBinding unchanged.
   */
  public FragmentZzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, TitleView titleView, TextView contentText, TextView hintText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.contentText = contentText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so how the title reaches the views is defined by the concrete binding.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setCreateTime(@Nullable String createTime);

  @Nullable
  public String getCreateTime() {
    return createTime;
  }

  @NonNull
  public static FragmentZzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on fragment_zz_detail mapping to a subclass of this type.
    return (FragmentZzDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zz_detail, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentZzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentZzDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zz_detail, null, false, _bindingComponent);
  }

  public static FragmentZzDetailBinding bind(@NonNull View contentView) {
    // Wraps views already inflated from fragment_zz_detail instead of creating new ones.
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZzDetailBinding bind(@NonNull View contentView,
      @Nullable Object _bindingComponent) {
    return (FragmentZzDetailBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.fragment_zz_detail);
  }
}
