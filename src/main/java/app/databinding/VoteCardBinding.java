/*
 * Provides typed inflate and bind entry points for the chat_toupiao_card layout, which exposes no
 * view fields and no variables. The overloads without a component fetch the library default
 * component and forward to the deprecated overloads, which are the only ones that pass the layout
 * id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class VoteCardBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; this class keeps no state of its own.
   */
  public VoteCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_toupiao_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view tree, and the caller must add its root to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_toupiao_card, null, false, component);
  }

  public static VoteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoteCardBinding)bind(component, view, R.layout.chat_toupiao_card);
  }
}
