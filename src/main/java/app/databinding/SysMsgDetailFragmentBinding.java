/*
 * Wraps the fragment_sys_msg_detail layout, exposing its TitleView and one bindable SystemMsg.
 * Instances come from inflate or from bind on a view already inflated from that layout, and every
 * overload names R.layout.fragment_sys_msg_detail. setSystemMsg is abstract, so a concrete
 * subclass decides how the message reaches the views, while getSystemMsg returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SysMsgDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  /**
   * Null until assigned; nothing in this class writes it.
   */
  @Bindable
  public SystemMsg mSystemMsg;

  /**
   * Only one view is exposed; the first three arguments go to ViewDataBinding unchanged.
   */
  public SysMsgDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * The annotation allows null, which leaves the message unset.
   */
  public abstract void setSystemMsg(@Nullable SystemMsg systemMsg);

  @Nullable
  public SystemMsg getSystemMsg() {
    return mSystemMsg;
  }

  @NonNull
  public static SysMsgDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SysMsgDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysMsgDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here or in the sibling below, which fixes root to null
    // and attachToRoot to false.
    return ViewDataBinding.<SysMsgDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_sys_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SysMsgDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SysMsgDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_sys_msg_detail, null, false, component);
  }

  public static SysMsgDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysMsgDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result.
    return (SysMsgDetailFragmentBinding)bind(component, view, R.layout.fragment_sys_msg_detail);
  }
}
