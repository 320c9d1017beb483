/*
 * Holds typed references to the views of a screen built from a refresh layout, a nested scroll
 * view, a title bar, a header, a card, two RecyclerViews and an empty-state layout, plus an
 * included LayoutEmptyBinding. It also holds the EvrotraModel variable. A generated subclass
 * passes every view through the constructor. The static inflate and bind overloads all call into
 * ViewDataBinding with R.layout.fragment_warn_home, using DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.LayoutEmptyBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_warn_home. The concrete subclass supplies setEvrotra and the view
 * updates; this class only holds the view references.
 */
public abstract class WarnHomeFragmentBinding extends ViewDataBinding {
  /**
   * Read back by getEvrotraRecords, so that getter returns null until a model has been assigned.
   */
  @Bindable
  public EvrotraModel mEvrotra;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  /**
   * This is the binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutEmptyBinding content;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final NestedScrollView nestedScrollViewDemo;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleView bar;

  @NonNull
  public final RecyclerView warnRecycler;

  /**
   * The parameter order differs from the field order; a subclass must pass views in this parameter
   * order, since each is assigned to the field of the same name.
   */
  public WarnHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TitleView bar, LinearLayout bottomLayout, RelativeLayout header,
      LayoutEmptyBinding content, CardView cardView, ImageView imageView, TextView moreText,
      TextView timeText, RecyclerView historyRecycler, RecyclerView warnRecycler,
      LinearLayout container, TextView title, SmartRefreshLayout refreshLayout2,
      NestedScrollView nestedScrollViewDemo, LinearLayout emptyLayout, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.bar = bar;
    this.bottomLayout = bottomLayout;
    this.header = header;
    this.content = content;
    this.cardView = cardView;
    this.imageView = imageView;
    this.moreText = moreText;
    this.timeText = timeText;
    this.historyRecycler = historyRecycler;
    this.warnRecycler = warnRecycler;
    this.container = container;
    this.title = title;
    this.refreshLayout2 = refreshLayout2;
    this.nestedScrollViewDemo = nestedScrollViewDemo;
    this.emptyLayout = emptyLayout;
    this.arrowImage = arrowImage;
  }

  public abstract void setEvrotra(@Nullable EvrotraModel evrotra);

  /**
   * Returns mEvrotra as it stands; the field is public and is not assigned in this class, so it is
   * null until something assigns it.
   */
  @Nullable
  public EvrotraModel getEvrotra() {
    return mEvrotra;
  }

  @Deprecated
  @NonNull
  public static WarnHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_warn_home under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<WarnHomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_warn_home, root, attachToRoot, component);
  }

  @NonNull
  public static WarnHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarnHomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_warn_home, null, false, component);
  }

  @Deprecated
  public static WarnHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_warn_home; this three-argument bind is
    // ViewDataBinding's static method, not a call back into this class.
    return (WarnHomeFragmentBinding)bind(component, view, R.layout.fragment_warn_home);
  }

  public static WarnHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
