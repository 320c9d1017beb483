/*
 * Abstract data-binding holder for the pop_item_book_menu_layout layout that gives callers its
 * close text and its recycler view. Every static factory ends in ViewDataBinding's inflateInternal
 * or bind with that layout id. The overloads without a component argument supply DataBindingUtil's
 * default component first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

public abstract class BookMenuBinding extends ViewDataBinding {

  @NonNull
  public final TextView closeText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the two views that a concrete subclass passes in; the first three arguments go straight
   * to ViewDataBinding.
   */
  public BookMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_book_menu_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_book_menu_layout, null, false, component);
  }

  public static BookMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the generic result of
    // ViewDataBinding's bind back to this type.
    return (BookMenuBinding)bind(component, view, R.layout.pop_item_book_menu_layout);
  }
}
