/*
 * Holds the TabLayout and ViewPager2 of R.layout.fragment_dynamic_list as a data binding whose
 * concrete behaviour lives in a subclass of this abstract class. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_main.R;

public abstract class DynamicListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public DynamicListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static DynamicListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_dynamic_list, since the data
    // binding library picks the binding class from the layout.
    return (DynamicListFragmentBinding)bind(component, view, R.layout.fragment_dynamic_list);
  }

  @NonNull
  public static DynamicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DynamicListFragmentBinding)inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DynamicListFragmentBinding)inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, component);
  }
}
