/*
 * Gives typed access to the views of R.layout.fragment_warn_group_children_list, among them a
 * RecyclerView inside a SmartRefreshLayout and the nested LayoutEmptyBinding of an included
 * layout. It also holds two bindable strings, mTitle and mSubtitle. Instances come from the
 * inflate and bind factories, which pass the default DataBindingComponent to ViewDataBinding when
 * none is given. setTitle and setSubtitle are abstract, so an implementing subclass decides how
 * they update the fields that the getters read.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWarnGroupChildrenListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is a binding, not a View: the included layout's views are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout stateLinear;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView messageText;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTitle;

  /**
   * Views are positional and stored in the same order. emptyView arrives as a binding object for
   * the included layout.
   */
  public FragmentWarnGroupChildrenListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout contentLayout,
      LayoutEmptyBinding emptyView, LinearLayout headerLayout, RecyclerView listView,
      SmartRefreshLayout refreshView, LinearLayout stateLinear, LinearLayout emptyLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.refreshView = refreshView;
    this.stateLinear = stateLinear;
    this.emptyLayout = emptyLayout;
    this.messageText = messageText;
  }

  /**
   * Abstract: what happens beyond storing the value is decided by the implementing subclass.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentWarnGroupChildrenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and uses the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnGroupChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarnGroupChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the list layout id. When root is null nothing is
    // attached, whatever attachToRoot says.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_children_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWarnGroupChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_children_list, null, false, component);
  }

  public static FragmentWarnGroupChildrenListBinding bind(@NonNull View view) {
    // Attaches the binding to a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnGroupChildrenListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind is typed as ViewDataBinding.
    return (FragmentWarnGroupChildrenListBinding)bind(component, view, R.layout.fragment_warn_group_children_list);
  }
}
