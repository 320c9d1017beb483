package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Binds fragment_new_pu_wen_menu_edit. It has no variables, so the caller sets the list adapter
 * and title on the views.
 */
public abstract class NewPuWenMenuEditBinding extends ViewDataBinding {
  @n0_2
  public final RecyclerView menuList;

  @n0_2
  public final TitleView titleView;

  /**
   * menuList comes before titleView, and callers must keep that order.
   */
  public NewPuWenMenuEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuList, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
    this.titleView = titleView;
  }

  @n0_2
  public static NewPuWenMenuEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static NewPuWenMenuEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<NewPuWenMenuEditBinding>inflateInternal(inflater, R.layout.fragment_new_pu_wen_menu_edit, root, attachToRoot, component);
  }

  @n0_2
  public static NewPuWenMenuEditBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static NewPuWenMenuEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<NewPuWenMenuEditBinding>inflateInternal(inflater, R.layout.fragment_new_pu_wen_menu_edit, null, false, component);
  }

  public static NewPuWenMenuEditBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPuWenMenuEditBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must come from fragment_new_pu_wen_menu_edit.
    return (NewPuWenMenuEditBinding)bind(component, view, R.layout.fragment_new_pu_wen_menu_edit);
  }
}
