/*
 * Abstract binding for a share popup layout made of a cancel text view, a RecyclerView and a tip
 * text view, each a final field set once. It holds no variables. The static inflate and bindView
 * overloads resolve to the library's inflateInternal or bind with pop_share_base_item_layout, and
 * substitute the default binding component when none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class PopShareBaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipTextView;

  public PopShareBaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView, RecyclerView recyclerView, TextView tipTextView) {
    // _localFieldCount goes to ViewDataBinding, which uses it for the observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.recyclerView = recyclerView;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static PopShareBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopShareBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only places that name the layout id.
    return ViewDataBinding.<PopShareBaseItemBinding>inflateInternal(inflater, R.layout.pop_share_base_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopShareBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareBaseItemBinding>inflateInternal(inflater, R.layout.pop_share_base_item_layout, null, false, component);
  }

  public static PopShareBaseItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBaseItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from this layout. The cast assumes the mapper returns
    // this binding type.
    return (PopShareBaseItemBinding)bind(component, view, R.layout.pop_share_base_item_layout);
  }
}
