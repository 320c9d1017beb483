/*
 * Holds typed references to the fragment_warn_album layout's root ConstraintLayout, two text
 * views, a TabLayout and a ViewPager2, and provides static inflate and bind factories. The shorter
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource. There are
 * no data variables, so nothing is rebound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_main.R;

public abstract class WarnAlbumBinding extends ViewDataBinding {
  /**
   * This field named root is a view reference given as its own constructor argument. It is
   * separate from the _root argument, which goes to the base class.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public WarnAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView firstText, TextView secondText, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // Only stores the five references.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static WarnAlbumBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnAlbumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnAlbumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarnAlbumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_album, null, false, component);
  }

  public static WarnAlbumBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnAlbumBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (WarnAlbumBinding)ViewDataBinding.bind(component, view, R.layout.fragment_warn_album);
  }
}
