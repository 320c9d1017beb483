/*
 * Exposes the single RecyclerView of the pop_item_layout layout through an abstract data-binding
 * class. Every inflate and bind overload passes the pop_item_layout id to ViewDataBinding and
 * casts the result back to this type. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class  PopItemLayoutBinding extends ViewDataBinding {

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	  public PopItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.recyclerview.widget.RecyclerView recyclerView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}
  /**
   * Goes through the component overload with a null parent and no attach, so this path never adds
   * the root to a container.
   */
  @NonNull
  public static PopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so the attach decision is left to the
    // library inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopItemLayoutBinding)
    ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_layout, null, false, component);
  }
  @Deprecated
  @NonNull
  public static PopItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopItemLayoutBinding)
    ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_layout , root, attachToRoot, component);
  }
  /**
   * The view must come from pop_item_layout; the layout id passed on picks the binding class the
   * library returns.
   */
  public static PopItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated

  public static PopItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind; the cast assumes the layout is mapped to a
    // subclass of this type.
    return (PopItemLayoutBinding) bind(component, view,R.layout.pop_item_layout);
  }
}
