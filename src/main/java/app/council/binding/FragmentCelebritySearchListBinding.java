/*
 * Holds the views of the fragment_celebrity_search_list layout: a back button, a refresh layout, a
 * recycler and a search view. The concrete binding passes them to the constructor, which stores
 * them in final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap an already inflated view. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * FragmentCelebritySearchListBinding
 *
 */
public abstract class FragmentCelebritySearchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * _localFieldCount is the number of observable slots reserved in ViewDataBinding, and the four
   * views are stored exactly as given.
   */
  public FragmentCelebritySearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentCelebritySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCelebritySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCelebritySearchListBinding>inflateInternal(inflater, R.layout.fragment_celebrity_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCelebritySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCelebritySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentCelebritySearchListBinding>inflateInternal(inflater, R.layout.fragment_celebrity_search_list, null, false, component);
  }

  public static FragmentCelebritySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCelebritySearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_celebrity_search_list layout, and the
    // binding found for it is cast to this type.
    return (FragmentCelebritySearchListBinding)bind(component, view, R.layout.fragment_celebrity_search_list);
  }
}
