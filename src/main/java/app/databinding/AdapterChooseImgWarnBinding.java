/*
 * Holds typed references to the four views of the adapter_choose_img_warn layout and a nullable
 * Boolean checked variable. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Each shorter inflate or bind overload fills in the
 * library default component and delegates to a fuller overload, which hands the layout id to
 * ViewDataBinding. A concrete subclass supplies setChecked and the work of pushing the value into
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterChooseImgWarnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PPImageView image;

  @NonNull
  public final ImageView icon;

  /**
   * getChecked reads this back unchanged. Nothing in this class assigns it, so it starts as null.
   */
  @Bindable
  public Boolean mChecked;

  public AdapterChooseImgWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout content, PPImageView image, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.image = image;
    this.icon = icon;
  }

  public abstract void setChecked(@Nullable Boolean Checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static AdapterChooseImgWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChooseImgWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChooseImgWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated root's layout params are resolved against it, and
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choose_img_warn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterChooseImgWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choose_img_warn, null, false, component);
  }

  public static AdapterChooseImgWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseImgWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding from the supplied layout id, so the cast matches what
    // it builds for adapter_choose_img_warn.
    return (AdapterChooseImgWarnBinding)bind(component, view, R.layout.adapter_choose_img_warn);
  }
}
