/*
 * Gives typed access to the TitleView, TabLayout and ViewPager2 of the fragment_new_book_edit
 * layout, and holds one bindable String title. The class only exposes the tab bar and the pager;
 * it does not pair the tabs with the pages. Instances come from inflate or bind, and setTitle is
 * implemented by the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class NewBookEditBinding extends ViewDataBinding {
  /**
   * Named barView here, though other bindings call their TitleView titleView.
   */
  @NonNull
  public final TitleView barView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nullable and public; a direct write skips setTitle, so prefer the setter.
   */
  @Bindable
  public String mTitle;

  public NewBookEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView barView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: how a null title reaches the bar depends on the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Default component, no parent, not attached.
   */
  @NonNull
  public static NewBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBookEditBinding>inflateInternal(inflater, R.layout.fragment_new_book_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewBookEditBinding>inflateInternal(inflater, R.layout.fragment_new_book_edit, null, false, component);
  }

  public static NewBookEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBookEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout and casts the base binding to this class.
    return (NewBookEditBinding)bind(component, view, R.layout.fragment_new_book_edit);
  }
}
