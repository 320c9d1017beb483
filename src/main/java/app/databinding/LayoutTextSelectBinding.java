/*
 * Abstract data-binding holder for the layout_text_select row. It exposes six views: the row
 * layout, an icon, and content, title, subtitle and action texts. It also declares seven bindable
 * variables: checked, enabled and selected as Booleans, and tip, hint, content and name as
 * Strings. Each variable has an abstract setter for a subclass to map onto the views, and a getter
 * that returns the stored field. The static factories inflate or bind using
 * R.layout.layout_text_select and return this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class LayoutTextSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @Bindable
  public Boolean mChecked;

  @Bindable
  public Boolean mEnabled;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public String mTip;

  @Bindable
  public String mHint;

  @Bindable
  public String mContent;

  @Bindable
  public String mName;

  /**
   * The six view references are kept in the exact order the subclass passes them, so a changed
   * parameter order would swap views.
   */
  public LayoutTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView iconImage, TextView tvContent, TextView tvTitle,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * This and the other abstract setters leave the mapping from variable to view entirely to the
   * subclass; this class defines none.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutTextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload.
    return LayoutTextSelectBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutTextSelectBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_select, null, false, component);
  }

  public static LayoutTextSelectBinding bind(@NonNull View view) {
    return LayoutTextSelectBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for layout_text_select being a
    // LayoutTextSelectBinding.
    return (LayoutTextSelectBinding)ViewDataBinding.bind(component, view, R.layout.layout_text_select);
  }
}
