/*
 * Holds the title, tab strip and view pager of the fragment_home_celebrity layout and provides the
 * inflate and bind entry points for it. It declares no binding variables, so callers use only the
 * view fields. Every overload funnels into inflateInternal or the base bind with the same layout
 * id.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class HomeCelebrityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the three resolved views; the base constructor gets _localFieldCount to size its
   * observer slots.
   */
  public HomeCelebrityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeCelebrityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCelebrityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCelebrityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params and becomes the parent only when attachToRoot is true; the cast
    // depends on the layout mapping to this binding type.
    return (HomeCelebrityFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_celebrity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeCelebrityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation with an explicit binding component: null root and attachToRoot false.
    return (HomeCelebrityFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_celebrity, null, false, bindingComponent);
  }

  public static HomeCelebrityFragmentBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from fragment_home_celebrity, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCelebrityFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeCelebrityFragmentBinding)bind(bindingComponent, view, R.layout.fragment_home_celebrity);
  }
}
