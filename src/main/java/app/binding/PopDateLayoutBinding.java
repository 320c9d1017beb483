/*
 * Abstract data-binding class for the pop_date_layout layout; it exposes only that layout's
 * RecyclerView. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads end in ViewDataBinding.bind. Any overload that takes no component fills
 * in DataBindingUtil's default one. No variables are declared, so callers use yearRecycler
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_common.R;

public abstract class PopDateLayoutBinding extends ViewDataBinding {

  @NonNull public final RecyclerView yearRecycler;

  public PopDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView yearRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearRecycler = yearRecycler;
  }

  @NonNull
  public static PopDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDateLayoutBinding>inflateInternal(inflater, R.layout.pop_date_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<PopDateLayoutBinding>inflateInternal(inflater, R.layout.pop_date_layout, null, false, component);
  }

  public static PopDateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this type.
    return (PopDateLayoutBinding)bind(component, view, R.layout.pop_date_layout);
  }
}
