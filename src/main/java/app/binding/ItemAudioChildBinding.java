/*
 * Declares the binding for item_audio_child_layout, exposing one view as contentView and a
 * bindable AudioModel whose setter subclasses implement. The inflate overloads end in the data
 * binding library's inflateInternal with this layout id. The bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass the library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.AudioModel;

public abstract class ItemAudioChildBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @Bindable
  public AudioModel mModel;

  /**
   * contentView is typed as a plain View, so callers must cast it before using any widget-specific
   * methods.
   */
  public ItemAudioChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  /**
   * Subclasses decide what storing a model does; getModel only returns the field.
   */
  public abstract void setModel(@Nullable AudioModel Model);

  @Nullable
  public AudioModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAudioChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters, and attachToRoot true also adds the inflated
    // hierarchy to it.
    return ViewDataBinding.<ItemAudioChildBinding>inflateInternal(inflater, R.layout.item_audio_child_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemAudioChildBinding>inflateInternal(inflater, R.layout.item_audio_child_layout, null, false, component);
  }

  public static ItemAudioChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view is of this type.
    return (ItemAudioChildBinding)bind(component, view, R.layout.item_audio_child_layout);
  }
}
