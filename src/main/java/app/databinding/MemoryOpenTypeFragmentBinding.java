/*
 * Gives typed access to the fragment_memory_open_type layout: a back image, a title, a confirm
 * button, and a SmartRefreshLayout alongside a RecyclerView. There are no bindable values. The
 * inflate overloads create the tree through inflateInternal, and the bind overloads wrap an
 * existing one. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_memory_open_type. refreshView and recyclerView are separate fields, so each can
 * be reached without walking the view tree.
 */
public abstract class MemoryOpenTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  /**
   * The list view itself; adapter and layout manager are not set here and must be supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; its refresh and load callbacks
   * are not wired by this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatTextView titleText;

  public MemoryOpenTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, RecyclerView recyclerView,
      SmartRefreshLayout refreshView, Button confirmButton, AppCompatTextView titleText) {
    // Each reference is final and set once after the superclass has taken the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @NonNull
  public static MemoryOpenTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoryOpenTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoryOpenTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call with R.layout.fragment_memory_open_type.
    return ViewDataBinding.<MemoryOpenTypeFragmentBinding>inflateInternal(inflater, R.layout.fragment_memory_open_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemoryOpenTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemoryOpenTypeFragmentBinding>inflateInternal(inflater, R.layout.fragment_memory_open_type, null, false, component);
  }

  public static MemoryOpenTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryOpenTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from fragment_memory_open_type; the cast assumes the binding found
    // matches this class.
    return (MemoryOpenTypeFragmentBinding)bind(component, view, R.layout.fragment_memory_open_type);
  }
}
