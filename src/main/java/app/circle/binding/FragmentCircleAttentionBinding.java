/*
 * Holds typed references to the views of the fragment_circle_attention layout and offers static
 * factories that build the binding, either by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and both bind overloads end in ViewDataBinding.bind, so that layout id is what ties
 * this type to its XML. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.RecycleViewWithViewPager;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleAttentionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyGroup emptyView;

  @NonNull
  public final RecycleViewWithViewPager headerRecyclerView;

  @NonNull
  public final ImageView headerRefreshImage;

  @NonNull
  public final LinearLayout headerRefreshLinear;

  @NonNull
  public final CollapsingToolbarLayout recommendToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tipText;

  /**
   * A concrete subclass calls this with views it has already pulled out of the inflated layout.
   * Each reference is stored once in a final field, so it stays the same for the whole life of the
   * binding. The parameter named searchLinear2 is stored in the searchView field.
   */
  public FragmentCircleAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EmptyGroup emptyView, RecycleViewWithViewPager headerRecyclerView,
      ImageView headerRefreshImage, LinearLayout headerRefreshLinear,
      CollapsingToolbarLayout recommendToolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, SearchView searchLinear2, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.headerRecyclerView = headerRecyclerView;
    this.headerRefreshImage = headerRefreshImage;
    this.headerRefreshLinear = headerRefreshLinear;
    this.recommendToolbar = recommendToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchLinear2;
    this.tipText = tipText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentCircleAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the parent used for the layout params. With attachToRoot true the inflated tree
   * is added to root at once; with false the caller adds it later.
   */
  @NonNull
  public static FragmentCircleAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleAttentionBinding>inflateInternal(inflater, R.layout.fragment_circle_attention, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the result matches the one-argument inflate except that a
   * custom component is used.
   */
  @Deprecated
  @NonNull
  public static FragmentCircleAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleAttentionBinding>inflateInternal(inflater, R.layout.fragment_circle_attention, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_circle_attention, because the result of the
   * generic bind is cast to this type.
   */
  public static FragmentCircleAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleAttentionBinding)bind(component, view, R.layout.fragment_circle_attention);
  }
}
