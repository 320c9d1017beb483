package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for fragment_native_message, holding a list and its refresh wrapper. It has no bound
 * variables, so nothing here triggers rebinding.
 */
public abstract class FragmentNativeMessageBinding extends ViewDataBinding {
  @n0_2
  public final RecyclerView recyclerView;

  @n0_2
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView and SmartRefreshLayout differ in type, so argument order mistakes fail to
   * compile.
   */
  public FragmentNativeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @n0_2
  public static FragmentNativeMessageBinding inflate(@n0_2 LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static FragmentNativeMessageBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static FragmentNativeMessageBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_native_message, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static FragmentNativeMessageBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_native_message, null, false, component);
  }

  /**
   * Expects the root view of a fragment_native_message inflation, because the layout id decides
   * the binding built.
   */
  public static FragmentNativeMessageBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNativeMessageBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (FragmentNativeMessageBinding)bind(component, view, R.layout.fragment_native_message);
  }
}
