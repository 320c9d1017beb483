/*
 * Exposes the tab strip, title bar and paging view of the fragment_version_manager layout as typed
 * final fields, so screen code can connect tabs to pages without view lookups. Each inflate
 * overload builds the tree from that layout id, and each bind overload wraps a tree that already
 * exists. When no component is given, the default one from DataBindingUtil is used.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendador.R;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class VersionManagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views are supplied once, by the subclass, after it has mapped the tree.
   */
  public VersionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VersionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VersionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VersionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_version_manager; when attachToRoot is false, root only lends layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_version_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VersionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and takes no parent layout parameters.
    return ViewDataBinding.<VersionManagerBinding>inflateInternal(inflater, R.layout.fragment_version_manager, null, false, component);
  }

  public static VersionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if the view's binding belongs to another layout's type.
    return (VersionManagerBinding)bind(component, view, R.layout.fragment_version_manager);
  }
}
