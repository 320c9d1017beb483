/*
 * Holds typed references to the views of the fragment_memory_browse layout and declares two
 * bindable variables, an item model and a checked flag, whose setters are left to a concrete
 * subclass. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, while bind wraps a view that is already inflated. Overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MemoryBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public MemoryItemModel mItem;

  @Bindable
  public Boolean mChecked;

  public MemoryBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, LinearLayout headerLayout, LinearLayout filterLayout, ImageView searchIcon,
      EditText searchInput, LinearLayout tabContainer, ImageView backIcon, TextView emptyText,
      LinearLayout commentInputLayout, TextView countText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView statusText, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.tabContainer = tabContainer;
    this.backIcon = backIcon;
    this.emptyText = emptyText;
    this.commentInputLayout = commentInputLayout;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: a concrete subclass decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable MemoryItemModel item);

  @Nullable
  public MemoryItemModel getItem() {
    // Returns the field as last assigned, and null before any assignment.
    return mItem;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static MemoryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; otherwise it is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_browse, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_browse, null, false, component);
  }

  public static MemoryBrowseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_memory_browse layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (MemoryBrowseBinding)bind(component, view, R.layout.fragment_memory_browse);
  }
}
