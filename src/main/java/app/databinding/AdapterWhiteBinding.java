/*
 * Abstract data-binding holder for the adapter_white layout. It exposes the root ConstraintLayout,
 * the avatar image view and two bindable variables: a checked flag and a white-list item. Concrete
 * subclasses implement the two setters and decide how the values reach the views, while the
 * getters just return the stored fields. Every static factory ends in a ViewDataBinding call that
 * passes R.layout.adapter_white, whether it inflates the layout or binds an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.ui.user.WhiteListModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PPImageView avatarImage;

  /**
   * This class never writes this field, so getChecked returns null unless a subclass assigns it.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * Read by getItem and, like mChecked, written only outside this class.
   */
  @Bindable
  public WhiteListModel.WhiteListItem mItem;

  public AdapterWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PPImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setItem(@Nullable WhiteListModel.WhiteListItem item);

  @Nullable
  public WhiteListModel.WhiteListItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return AdapterWhiteBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_white, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return AdapterWhiteBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_white, null, false, component);
  }

  public static AdapterWhiteBinding bind(@NonNull View view) {
    return AdapterWhiteBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for adapter_white being an AdapterWhiteBinding.
    return (AdapterWhiteBinding)ViewDataBinding.bind(component, view, R.layout.adapter_white);
  }
}
