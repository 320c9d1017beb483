/*
 * Abstract data binding for the gen-manager fragment layout, exposing a title view and three
 * LinearLayout sections named header, content and footer. Instances come from the inflate
 * overloads, which create a new view tree, or from the bind overloads, which wrap an existing one.
 * Both routes resolve to ViewDataBinding calls keyed by fragment_gen_manager, using the default
 * component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * @see R.layout#fragment_gen_manager
 */
public abstract class FragmentGenManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TitleView titleView;

  public FragmentGenManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
      TitleView titleView) {
    // Stores the slot count in the base class first, then the four views the layout provides.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentGenManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent gives a root whose layout params are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_manager, null, false, component);
  }

  @NonNull
  public static FragmentGenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form leaves attach behaviour to the caller; a true attachToRoot needs a
    // real root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_manager, root, attachToRoot, component);
  }

  public static FragmentGenManagerBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_gen_manager.
    return (FragmentGenManagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gen_manager);
  }
}
