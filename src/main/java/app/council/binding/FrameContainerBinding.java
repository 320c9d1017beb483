package app.council.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The abstract binding that FrameContainerBindingImpl fills: a frame with no views of its own. */
public abstract class FrameContainerBinding extends ViewDataBinding {
  public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
