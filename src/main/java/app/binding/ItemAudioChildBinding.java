package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.AudioModel;

/**
 * Binding for item_audio_child_layout. It exposes contentView and holds an AudioModel.
 */
public abstract class ItemAudioChildBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast before using anything widget-specific.
   */
  @n0_2
  public final View contentView;

  @Bindable
  public AudioModel mModel;

  public ItemAudioChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setModel(@p0_2 AudioModel Model);

  @p0_2
  public AudioModel getModel() {
    // Null until setModel runs. Whether setModel also triggers a rebind is up to the subclass.
    return mModel;
  }

  @n0_2
  public static ItemAudioChildBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static ItemAudioChildBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static ItemAudioChildBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // attachToRoot false lets adapters attach the row themselves.
    return ViewDataBinding.<ItemAudioChildBinding>inflateInternal(inflater, R.layout.item_audio_child_layout, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static ItemAudioChildBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.<ItemAudioChildBinding>inflateInternal(inflater, R.layout.item_audio_child_layout, null, false, component);
  }

  public static ItemAudioChildBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioChildBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (ItemAudioChildBinding)bind(component, view, R.layout.item_audio_child_layout);
  }
}
