/*
 * Gives typed access to the views of the pop_book_series_choose_layout layout: two LinearLayout
 * fields, bodyLinear and rootLinear, and the left and right RecyclerView lists. It declares no
 * bindable variables, so callers drive the lists through the fields directly. The static inflate
 * and inflateWithRoot methods create the tree and bind wraps an existing one. All of them go
 * through ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a component is
 * passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

public abstract class PopBookSeriesChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLinear;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final LinearLayout rootLinear;

  /**
   * The subclass passes the four views in this parameter order, and the final fields keep them for
   * the lifetime of this object.
   */
  public PopBookSeriesChooseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLinear, RecyclerView leftRecyclerView,
      RecyclerView rightRecyclerView, LinearLayout rootLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLinear = bodyLinear;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.rootLinear = rootLinear;
  }

  @NonNull
  public static PopBookSeriesChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBookSeriesChooseLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBookSeriesChooseLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<PopBookSeriesChooseLayoutBinding>inflateInternal(inflater, R.layout.pop_book_series_choose_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopBookSeriesChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopBookSeriesChooseLayoutBinding>inflateInternal(inflater, R.layout.pop_book_series_choose_layout, null, false, bindingComponent);
  }

  public static PopBookSeriesChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBookSeriesChooseLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a pop_book_series_choose_layout tree.
    return (PopBookSeriesChooseLayoutBinding)bind(bindingComponent, view, R.layout.pop_book_series_choose_layout);
  }
}
