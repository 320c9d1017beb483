package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.telsalix.lib_common.widget.PPImageView;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for pop_item_see_history_layout. It holds one view and one bindable value, mUser.
 */
public abstract class PopItemSeeHistoryBinding extends ViewDataBinding {
  @n0_2
  public final PPImageView avatarBg;

  /**
   * Null until set, because the constructor never assigns it.
   */
  @Bindable
  public EvrotraUserModel mUser;

  public PopItemSeeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView avatarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
  }

  @n0_2
  public static PopItemSeeHistoryBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static PopItemSeeHistoryBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static PopItemSeeHistoryBinding inflateWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // A null root with attach set to false means the inflated root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_see_history_layout, null, false, component);
  }

  @Deprecated
  @n0_2
  public static PopItemSeeHistoryBinding inflateWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_see_history_layout, root, attachToRoot, component);
  }

  /**
   * Goes through bindWithComponent. The cast there assumes the view came from
   * pop_item_see_history_layout.
   */
  public static PopItemSeeHistoryBinding fromView(@n0_2 View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopItemSeeHistoryBinding bindWithComponent(@n0_2 View _view,
      @p0_2 Object component) {
    return (PopItemSeeHistoryBinding)bind(component, _view, R.layout.pop_item_see_history_layout);
  }

  @p0_2
  public EvrotraUserModel getUser() {
    // Reads the field directly, so setUser must store into mUser for this getter to return the new
    // value.
    return mUser;
  }

  public abstract void setUser(@p0_2 EvrotraUserModel user);
}
