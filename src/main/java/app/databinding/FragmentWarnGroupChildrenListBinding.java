package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutEmptyBinding;
import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_warn_group_children_list, with title and subtitle held as bindable strings.
 */
public abstract class FragmentWarnGroupChildrenListBinding extends ViewDataBinding {
  @n0_2
  public final ImageView iconImage;

  @n0_2
  public final LinearLayout contentLayout;

  /**
   * This is a binding object, not a View. The included empty layout's views are reached through
   * this binding.
   */
  @n0_2
  public final LayoutEmptyBinding emptyView;

  @n0_2
  public final LinearLayout headerLayout;

  @n0_2
  public final RecyclerView listView;

  @n0_2
  public final SmartRefreshLayout refreshLayout;

  @n0_2
  public final LinearLayout footerLayout;

  @n0_2
  public final LinearLayout emptyLayout;

  @n0_2
  public final TextView messageText;

  @Bindable
  public String subtitle;

  @Bindable
  public String title;

  /**
   * Nine view arguments, assigned in the order given.
   */
  public FragmentWarnGroupChildrenListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout contentLayout,
      LayoutEmptyBinding emptyView, LinearLayout headerLayout, RecyclerView listView,
      SmartRefreshLayout refreshLayout, LinearLayout footerLayout, LinearLayout emptyLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.messageText = messageText;
  }

  public abstract void setSubtitle(@p0_2 String subtitle);

  /**
   * Returns the value last stored in subtitle, or null before any is stored.
   */
  @p0_2
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setTitle(@p0_2 String title);

  @p0_2
  public String getTitle() {
    return title;
  }

  @n0_2
  public static FragmentWarnGroupChildrenListBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static FragmentWarnGroupChildrenListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the root's layout attributes resolve against the
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static FragmentWarnGroupChildrenListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_children_list, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static FragmentWarnGroupChildrenListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_children_list, null, false, component);
  }

  public static FragmentWarnGroupChildrenListBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnGroupChildrenListBinding bind(@n0_2 View view,
      @p0_2 Object component) {
    // The cast relies on the view having come from fragment_warn_group_children_list.
    return (FragmentWarnGroupChildrenListBinding)bind(component, view, R.layout.fragment_warn_group_children_list);
  }
}
