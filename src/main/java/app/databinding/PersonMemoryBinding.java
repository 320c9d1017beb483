/*
 * Binds the fragment_person_memory layout, exposing a CardView, a NestedScrollView, a RecyclerView
 * and a SmartRefreshLayout. It also declares two bindable variables, a count and a selected flag.
 * Values go in through the abstract setters, which the concrete binding for this layout
 * implements. The getters return mCount and mSelected, which stay null until something assigns
 * them. Instances come from the inflate overloads or from bind on an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PersonMemoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Boxed Integer, so null is a legal value distinct from zero; getCount returns null before any
   * assignment.
   */
  @Bindable
  public Integer mCount;

  /**
   * Boxed Boolean with three possible states: true, false, and null when never set.
   */
  @Bindable
  public Boolean mSelected;

  public PersonMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, NestedScrollView scrollView, RecyclerView recyclerView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * The concrete binding for this layout supplies the body, so a call made on this abstract type
   * dispatches there.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static PersonMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through inflate(inflater, component) with the default component, ending in
    // inflateInternal with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonMemoryBinding>inflateInternal(inflater, R.layout.fragment_person_memory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonMemoryBinding>inflateInternal(inflater, R.layout.fragment_person_memory, null, false, component);
  }

  public static PersonMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_person_memory.
    return (PersonMemoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_person_memory);
  }
}
