package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.model.DeedModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Binds fragment_deed_detail. The subclass implements setItem and decides how the item reaches the
 * views.
 */
public abstract class DeedDetailBinding extends ViewDataBinding {
  @n0_2
  public final TitleView titleView;

  @Bindable
  public DeedModel.Item mItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. titleView must be the view
   * taken from the inflated layout.
   */
  public DeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setItem(@p0_2 DeedModel.Item item);

  @p0_2
  public DeedModel.Item getItem() {
    // Returns the last value passed to setItem, or null before the first call.
    return mItem;
  }

  @n0_2
  public static DeedDetailBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static DeedDetailBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
      boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.<DeedDetailBinding>inflateInternal(inflater, R.layout.fragment_deed_detail, root, attachToRoot, component);
  }

  @n0_2
  public static DeedDetailBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static DeedDetailBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 Object component) {
    // With no parent the root stays detached and gets no layout params from a container.
    return ViewDataBinding.<DeedDetailBinding>inflateInternal(inflater, R.layout.fragment_deed_detail, null, false, component);
  }

  public static DeedDetailBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeedDetailBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must have been inflated from fragment_deed_detail.
    return (DeedDetailBinding)bind(component, view, R.layout.fragment_deed_detail);
  }
}
