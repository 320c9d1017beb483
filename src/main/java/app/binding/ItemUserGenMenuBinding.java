/*
 * Abstract binding for a menu item layout with a single text view, exposed as tipTextView. It
 * declares no variables. The static inflate overloads and bindView resolve to the library's
 * inflateInternal or bind with item_user_gen_menu_layout, and fill in the default binding
 * component when the caller gives none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class ItemUserGenMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTextView;

  public ItemUserGenMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final and set once, so it stays valid for the binding's lifetime.
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static ItemUserGenMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserGenMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserGenMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only places that name the layout id.
    return ViewDataBinding.<ItemUserGenMenuBinding>inflateInternal(inflater, R.layout.item_user_gen_menu_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserGenMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserGenMenuBinding>inflateInternal(inflater, R.layout.item_user_gen_menu_layout, null, false, component);
  }

  public static ItemUserGenMenuBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGenMenuBinding bindView(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from this layout. The cast assumes the mapper returns
    // this binding type.
    return (ItemUserGenMenuBinding)bind(component, view, R.layout.item_user_gen_menu_layout);
  }
}
