/*
 * Gives typed references to the views of the fragment_memory_open_type_person layout: a back
 * image, a RecyclerView inside a SmartRefreshLayout, a SearchView, a button and a title text. A
 * caller gets an instance in one of two ways: an inflate overload inflates the layout, or bind
 * wraps a view already inflated from it. Both paths end in ViewDataBinding with this layout id,
 * and it returns the concrete binding for that layout. No bindable variables are declared, so once
 * created the binding only hands out views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MemoryOpenTypePersonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  public MemoryOpenTypePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, RecyclerView recyclerView,
      SmartRefreshLayout refreshView, SearchView searchView, Button actionButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.searchView = searchView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @NonNull
  public static MemoryOpenTypePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the two-argument form, which inflates with a
    // null parent and attachToRoot false, so the caller must add the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoryOpenTypePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters for the inflated view. When attachToRoot is true and
    // root is non-null, the inflated layout is also added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoryOpenTypePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemoryOpenTypePersonBinding>inflateInternal(inflater, R.layout.fragment_memory_open_type_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemoryOpenTypePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemoryOpenTypePersonBinding>inflateInternal(inflater, R.layout.fragment_memory_open_type_person, null, false, component);
  }

  public static MemoryOpenTypePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryOpenTypePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_memory_open_type_person, because
    // binding reads the tags that layout put on its views.
    return (MemoryOpenTypePersonBinding)ViewDataBinding.bind(component, view, R.layout.fragment_memory_open_type_person);
  }
}
