/*
 * Gives typed access to the tab layout, title bar and ViewPager2 of the
 * fragment_genealogical_knowledge_index layout, and binds no variables. Inflation and binding go
 * through ViewDataBinding.inflateInternal and the inherited bind, both keyed by that layout id.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(). The class only
 * exposes these views, so any pairing of the tabs with the pager has to be done outside it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentGenealogicalKnowledgeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGenealogicalKnowledgeIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, TitleView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGenealogicalKnowledgeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and attachToRoot false, so the view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenealogicalKnowledgeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenealogicalKnowledgeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view joins root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentGenealogicalKnowledgeIndexBinding>inflateInternal(inflater, R.layout.fragment_genealogical_knowledge_index, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentGenealogicalKnowledgeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGenealogicalKnowledgeIndexBinding>inflateInternal(inflater, R.layout.fragment_genealogical_knowledge_index, null, false, bindingComponent);
  }

  public static FragmentGenealogicalKnowledgeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenealogicalKnowledgeIndexBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a fragment_genealogical_knowledge_index hierarchy, since the
    // binding is resolved by that layout id.
    return (FragmentGenealogicalKnowledgeIndexBinding)bind(bindingComponent, view, R.layout.fragment_genealogical_knowledge_index);
  }
}
