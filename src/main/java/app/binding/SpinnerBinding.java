/*
 * Declares the data-binding base for the widget_bxy_spinner2 layout. It holds twelve final view
 * references: a search edit field, arrow and empty-state images, a divider, a circular progress
 * indicator, a RecyclerView inside a SmartRefreshLayout, and several containers and text views. It
 * declares no bindable variables, so the views are driven from outside through these references.
 * The inflateFrom overloads inflate the layout, and fromView binds an already inflated view. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telsalix.app_bxy_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library that wraps the list. Its refresh callbacks are
   * wired by whoever holds this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout chooseNameLayout;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final LinearLayout showEmptyLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipTextView;

  /**
   * Parameters are assigned by position, with editText2 stored into editText. A subclass must
   * supply the twelve views in exactly this order.
   */
  public SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, EditText editText2, ImageView arrowImage, View lineView,
      CircularProgressIndicator progressIndicator, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout chooseNameLayout, TextView searchTextView,
      LinearLayout showEmptyLayout, LinearLayout tipLayout, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.editText = editText2;
    this.arrowImage = arrowImage;
    this.lineView = lineView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.chooseNameLayout = chooseNameLayout;
    this.searchTextView = searchTextView;
    this.showEmptyLayout = showEmptyLayout;
    this.tipLayout = tipLayout;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static SpinnerBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateFrom(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated view is added to root. With false, root only
    // contributes layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_bxy_spinner2, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SpinnerBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view where needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_bxy_spinner2, null, false, component);
  }

  public static SpinnerBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerBinding fromView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class for this view.
    return (SpinnerBinding)bind(component, view, R.layout.widget_bxy_spinner2);
  }
}
