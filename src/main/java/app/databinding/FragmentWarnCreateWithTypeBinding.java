/*
 * References the two tab layouts and the ViewPager2 of R.layout.fragment_warn_create_with_type,
 * set once by a concrete subclass through the constructor. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

/**
 * Binding for R.layout.fragment_warn_create_with_type. It declares no bindable variables, so
 * callers work with the two layouts and the viewPager directly.
 */
public abstract class FragmentWarnCreateWithTypeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three views are stored as final fields, so they can only be set here; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public FragmentWarnCreateWithTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabContainer, LinearLayout tabBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWarnCreateWithTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, so the returned root is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnCreateWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarnCreateWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on the layout id resolving to a binding class that extends this one.
    return (FragmentWarnCreateWithTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_create_with_type, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentWarnCreateWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentWarnCreateWithTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_create_with_type, null, false, _bindingComponent);
  }

  public static FragmentWarnCreateWithTypeBinding bind(@NonNull View contentView) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnCreateWithTypeBinding bind(@NonNull View contentView,
      @Nullable Object _bindingComponent) {
    return (FragmentWarnCreateWithTypeBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.fragment_warn_create_with_type);
  }
}
